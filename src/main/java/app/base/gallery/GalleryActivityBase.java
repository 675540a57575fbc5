package app.base.gallery;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of GalleryActivity that registers its injection and provides the generated component.
 */
public abstract class GalleryActivityBase extends h.b.c.h_2 implements j.a.b.b_2 {
  public GalleryActivityBase() {
    // Added in the constructor so it is registered before the context becomes available.
    addOnContextAvailableListener(new GalleryActivityListener(this));
  }

  // componentManager and componentLock create the component that injects the
  // GalleryActivity.
  public volatile j.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object d() {
    // Double-checked locking: the volatile field lets at most one manager be built per activity.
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
