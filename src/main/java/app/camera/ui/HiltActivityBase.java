/*
 * Hilt base activity: the constructor registers a CameraActivityInjector to be called when a
 * context becomes available, generatedComponent lazily builds one ActivityComponentManager and
 * returns its component, and view models are created through Hilt's activity factory.
 */
package app.camera.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    // Generated component manager.
    public volatile ActivityComponentManager componentManager;
    // Lock used to guard the generated component manager.
    public final Object componentLock = new Object();
    // Flag that indicates whether members injection has occurred.
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new CameraActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check inside componentLock mean concurrent first
        // calls still create one manager, and later calls return without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Types Hilt does not provide fall back to the inherited factory passed in as delegate.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
