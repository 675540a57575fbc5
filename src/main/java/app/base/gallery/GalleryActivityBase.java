package app.base.gallery;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of GalleryActivity that registers its injection and provides the generated component.
 */
public abstract class GalleryActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public GalleryActivityBase() {
    // Added in the constructor so it is registered before the context becomes available.
    addOnContextAvailableListener(new GalleryActivityListener(this));
  }

  // componentManager and componentLock create the component that injects the
  // GalleryActivity.
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets at most one manager be built per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Whether injection has already run.
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
