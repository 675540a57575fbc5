/*
 * Gives EvbeRenHostFragment its dependency injection. On attach, injectIfNeeded wraps the host
 * context in a fragment-scoped wrapper. Once per instance, it then asks the lazily built component
 * to inject the fragment through BaseFragmentComponent. generatedComponent creates the
 * FragmentComponentManager on first use. getContext and the layout inflater both expose the
 * wrapped context, and the view-model factory goes through Hilt's fragment factory. getContext
 * returns null until onAttach has run.
 */
package app.router.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Fragment base that injects EvbeRenHostFragment once and hands out a fragment-wrapped
 * Context.
 */
public abstract class BaseFragment extends Fragment
        implements GeneratedComponentManager {

        /**
         * Set only by injectIfNeeded, so it stays null before the first attach, and getContext
         * returns it as is.
         */
        public ContextWrapper contextWrapper;

        /**
         * Volatile so that the double-checked creation in generatedComponent publishes a fully
         * built manager to other threads.
         */
        public volatile FragmentComponentManager componentManager;

        public final Object componentLock = new Object();

        public boolean injected = false;

        @Override
        public final Object generatedComponent() {
                // The unlocked test skips the lock once the manager exists; the locked test stops
                // two threads that both saw null from building two managers.
                if (componentManager == null) {
                        synchronized (componentLock) {
                                if (componentManager == null) {
                                        componentManager = new FragmentComponentManager(this);
                                }
                        }
                }
                return componentManager.generatedComponent();
        }

        @Override
        public Context getContext() {
                return contextWrapper;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        public final void injectIfNeeded() {
                if (contextWrapper == null) {
                        // A non-null wrapper marks the fragment as attached, so later calls from
                        // either onAttach overload skip this whole block.
                        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                        // The cast requires this fragment to be a EvbeRenHostFragment.
                        if (!injected) {
                                injected = true;
                                ((BaseFragmentComponent) generatedComponent())
                                        .injectBaseFragment( (EvbeRenHostFragment) this);
                        }
                }
        }

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
                injectIfNeeded();
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
                LayoutInflater cloneInContext =
                        super.onGetLayoutInflater(savedInstanceState);
                // Inflating through this wrapper gives every inflated view the fragment-wrapped
                // context rather than the plain host context.
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
        }

        @Override
        public void onAttach(Activity activity) {
                super.onAttach(activity);
                // A repeat attach passes only if it targets the activity the existing wrapper was
                // built on; a first attach passes because the wrapper is still null.
                ContextWrapper wrappedContext = contextWrapper;
                dagger.hilt.internal.Preconditions.checkState(
                        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectIfNeeded();
        }
}
