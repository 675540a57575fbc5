/*
 * Hilt base for the player edit activity. Each instance lazily builds one ActivityComponentManager
 * that supplies the injection component. The constructor registers a context listener that injects
 * the activity once, and view models are created through Hilt's activity factory.
 */
package app.player.edit.hilt;

import androidx.lifecycle.ViewModelProvider;

public abstract class PlayerEditActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field makes racing threads share a single manager;
        // only the first caller pays for the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public PlayerEditActivityBase() {
        super();
      // Registered in the constructor so the listener is in place before the context-available
      // callback fires.
      addOnContextAvailableListener(
          new PlayerEditActivityContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
