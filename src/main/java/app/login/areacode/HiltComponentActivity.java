package app.login.areacode;

import h.s.h0;

public abstract class HiltComponentActivity extends h.b.c.h_2 implements j.a.b.b_2 {
  public volatile j.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object d() {
    // Double-checked locking: the volatile read skips the lock once the manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public h0.b_2 getDefaultViewModelProviderFactory() {
    return i.h.f.s.a.h_2.j(this, super.getDefaultViewModelProviderFactory());
  }

  public HiltComponentActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context becomes
    // available, which happens ahead of onCreate.
    addOnContextAvailableListener(new LoginContextListener(this));
  }
}
