/*
 * Base activity that wires in Hilt. Its constructor registers a LoginContextListener, which
 * injects this instance once as LoginActivity when a context becomes available.
 * generatedComponent() lazily builds a single activity component manager under double-checked
 * locking. The default view-model factory is wrapped so Hilt view models resolve from this
 * activity.
 */
package app.login.areacode;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltComponentActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by LoginContextListener so member injection runs at most once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public HiltComponentActivity() {
    super();
    addOnContextAvailableListener(new LoginContextListener(this));
  }
}
