package app.settings;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the settings activity that registers its injection and provides the generated
 * component.
 */
public abstract class SettingsActivityBase extends h.b.c.h_2 implements j.a.b.b_2 {
  public SettingsActivityBase() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new SettingsActivityInjector(this));
  }

  // componentManager and componentLock create the component that injects the
  // settings activity.
  public volatile j.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object d() {
    // Double-checked locking on the volatile field builds at most one manager per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.d();
  }

  // Whether injection has already run.
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i.h.f.s.a.h_2.j(this, super.getDefaultViewModelProviderFactory());
  }
}
