/*
 * Provides the image pager fragment with a Hilt component built on first request and injects it at
 * most once during attach. inject wraps the base context, keeps it for getContext and layout
 * inflation, and then passes the fragment to the component's onAttachPage.
 */
package app.gallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base of {@link GalleryImagePagerFragment} that wraps the fragment context and injects the
 * fragment through the generated component when it is first attached.
 */
public abstract class ThumbnailFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // componentManager and componentLock create the component that injects the
  // GalleryImagePagerFragment.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The manager is checked outside the lock for speed and again inside it, so concurrent first
    // calls produce one manager; volatile makes the published one visible.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper contextWrapper;

  // Whether injection has already run.
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null until the first attach has run inject.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // When a wrapper already exists, the newly given activity must be the one that wrapper belongs
    // to; otherwise checkState fails.
    boolean isValid =
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a wrapper bound to this fragment, not the raw inflater context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void inject() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);

      if (!injected) {
        // injected is set before the component call, so an injection that throws is never retried;
        // both casts must hold or a ClassCastException follows.
        injected = true;
        ((AttachPageListener) generatedComponent()).onAttachPage(((GalleryImagePagerFragment) this));
      }
    }
  }
}
