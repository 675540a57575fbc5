/*
 * Abstract fragment base that injects a FeedbackFragment through Hilt on attach. inject wraps the
 * host context the first time and then casts the lazily created component to
 * FeedbackFragmentCallback to run injection on this instance. getContext returns only that
 * wrapper, so it is null before attach. The component manager is created once under componentLock,
 * and inflaters and the ViewModel factory go through Hilt helpers.
 */
package app.settings;

import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFeedbackFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * volatile makes the double-checked creation below publish a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again while holding the lock so concurrent first calls cannot create two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives the Hilt wrapper, or null before the first attach.
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the context once and runs the member injection
    public final void inject() {
        // Only the first attach builds the wrapper; injected keeps the injection itself to one
        // run.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The cast to FeedbackFragment throws ClassCastException for any other subclass.
            if (!this.injected) {
                this.injected = true;
                ((FeedbackFragmentCallback) generatedComponent()).onFeedbackFragmentReady((FeedbackFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper tied to a different activity fails this check; on the first attach
        // the wrapper is still null and it passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the parent inflater's context freshly on each call, separate from contextWrapper.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
