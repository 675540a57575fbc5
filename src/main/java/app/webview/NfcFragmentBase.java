/*
 * Hilt base for WebPageFragment, though the cast targets NfcFragmentInjector. The first onAttach
 * creates a context wrapper and injects once through a lazily built FragmentComponentManager, and
 * later attaches skip this. The layout inflater is wrapped with this fragment, and view models use
 * Hilt's fragment factory.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for WebPageFragment. getContext() returns the wrapper, which stays null until the
 * first attach runs injectIfNeeded().
 */
public abstract class NfcFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Injects the component if it is not injected.
     */
    public final void injectIfNeeded() {
        // A non-null wrapper means an earlier attach already ran this, so reattaching neither
        // rewraps nor reinjects.
        if (contextWrapper == null) {
            // The parent's context is read directly because this class's getContext() would return
            // the wrapper, which is still null here.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((NfcFragmentInjector) generatedComponent()).injectFragment((WebPageFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach and while detached.
        if (super.getContext() == null) {
            return null;
        }
        // Once attached, callers get the wrapper rather than the host context, which lets lookups
        // reach this fragment's component.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both onAttach overloads end here, and the wrapper check keeps the second call from doing
        // anything.
        injectIfNeeded();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping with this fragment makes inflated views resolve this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = contextWrapper;
        // On the first attach there is no wrapper, so the check passes. Later attaches must use
        // the activity that the wrapper already leads to, otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState( context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
