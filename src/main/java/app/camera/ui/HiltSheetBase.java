/*
 * Hilt wiring for EffectSelectionFragment, built on ImmersiveBottomSheetFragment.
 * initComponentContext, reached from both onAttach overloads, creates and caches a context wrapper
 * that getContext and the inflater expose, then on the first pass injects by calling
 * StickerLoadCallback.onStickerLoaded with this fragment on the lazily created component.
 * onAttach(Activity) also refuses a second, different activity for the same instance.
 */
package app.camera.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sheet.ImmersiveBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSheetBase extends ImmersiveBottomSheetFragment implements GeneratedComponentManager {

    // Generated component manager.
    public volatile FragmentComponentManager componentManager;
    // Lock used to guard the generated component manager.
    public final Object componentLock = new Object();

    // The cached Context for this fragment to be exposed.
    public ContextWrapper componentContext;

    // Flag that indicates whether members injection has occurred.
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inherited inflater means views inflated here receive the fragment's
        // component-aware context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
    }

    @Override
    public final Object generatedComponent() {
        // A second null check under componentLock, with the volatile field, keeps concurrent first
        // calls from building two managers; later calls skip the lock.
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
        // Null until attach, so anything asking for a context earlier receives null.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Succeeds on a first attach or a repeat attach to the same activity; a different activity
        // throws IllegalStateException.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        initComponentContext();
    }

    // Initialize componentContext if needed.
    public final void initComponentContext() {
        if (componentContext == null) {
            // The raw host context comes from super, because this class's getContext still returns
            // null at this point.
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

            // Inject when the componentContext has been created.
            if (!injected) {
                // Any subclass other than EffectSelectionFragment fails this cast with
                // ClassCastException.
                injected = true;
                ((StickerLoadCallback) generatedComponent())
                        .onStickerLoaded((EffectSelectionFragment) this);
            }
        }
    }
}
