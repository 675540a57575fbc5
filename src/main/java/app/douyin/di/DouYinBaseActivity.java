package app.douyin.di;

import h.b.c.h_2;
import h.s.h0;

public abstract class DouYinBaseActivity extends h_2 implements j.a.b.b_2 {

  public final Object componentManagerLock = new Object();

  /**
   * volatile is needed for the double-checked locking in d(). Without it, another thread could see
   * a partly built manager.
   */
  public volatile j.a.a.c.c.a componentManager;

  public boolean injected = false;

  public DouYinBaseActivity() {
    super();
    // Registered in the constructor so the listener receives the first context callback.
    addOnContextAvailableListener(new DouYinEntryContextListener(this));
  }

  /**
   * Lazily creates the component manager with double-checked locking and returns its component.
   */
  @Override
  public final Object d() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public h0.b_2 getDefaultViewModelProviderFactory() {
    return i.h.f.s.a.h_2.j(this, super
        .getDefaultViewModelProviderFactory());
  }
}
