/*
 * Gives the policy dialog fragment a Hilt component created on demand and injects it at most once
 * as it attaches. Both onAttach overloads reach inject, which wraps the base context, keeps the
 * wrapper for getContext and inflation, and then passes the fragment to the component's
 * onSettingsAction.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base of {@link PolicyDialogFragment} that wraps the fragment context and injects the fragment
 * through the generated component when it is first attached.
 */
public abstract class SettingsDialogBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // componentManager and componentLock create the component that injects the
  // PolicyDialogFragment.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // A manager created by one thread becomes visible to others through the volatile field; the
    // locked second check keeps simultaneous first calls from creating two.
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
    // Gives null until inject sets the wrapper during attach.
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
    // On a repeat attach, the activity behind the stored wrapper must be this same activity, or
    // the precondition fails.
    boolean isValid =
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the fragment-bound wrapper rather than the inflater's own context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void inject() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);

      if (!injected) {
        // The flag is raised before injection, so a throwing injection is not retried; the casts
        // need the component to implement SettingsActionCallback and this object to be a
        // PolicyDialogFragment.
        injected = true;
        ((SettingsActionCallback) generatedComponent()).onSettingsAction(((PolicyDialogFragment) this));
      }
    }
  }
}
