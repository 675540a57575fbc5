/*
 * Adds a Hilt fragment component, built on first request, to the preference fragment and injects
 * it at most once while attaching. inject wraps the base context, which getContext and the layout
 * inflater then use, and passes the fragment to the component's onFragmentReady.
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
 * Base of {@link SettingsFragment} that wraps the fragment context and injects the fragment
 * through the generated component when it is first attached.
 */
public abstract class SettingsFragmentBase extends androidx.preference.PreferenceFragmentCompat implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // componentManager and componentLock create the component that injects the
  // SettingsFragment.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: volatile publishes the manager to other threads, and the check
    // under componentLock stops racing first calls from building two.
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
    // Null before attach, because only inject assigns the wrapper.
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
    // A second attach must be to the activity behind the stored wrapper; otherwise checkState
    // fails with the message below.
    boolean isValid =
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated by this fragment use the fragment-bound wrapper as their context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void inject() {
    // Once a wrapper exists, later attach calls skip injection entirely; the injected flag, set
    // before the call, also stops a failed injection from being retried.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);

      if (!injected) {
        injected = true;
        ((SettingsFragmentCallback) generatedComponent()).onFragmentReady(((SettingsFragment) this));
      }
    }
  }
}
