/*
 * Click listener bound to one effect entry of EffectSelectionFragment: each click reads that
 * entry's name and passes it, with the fragment's CameraUIViewModel, to launchUpdateEffect. The
 * entry is fixed at construction, so a given listener always reports the same effect.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.camera.viewmodel.state.UpdateEffectCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EffectClickListener implements View.OnClickListener {

    public final EffectSelectionFragment owner;

    public final EffectSelectionFragment.EffectData effectData;

    public EffectClickListener(EffectSelectionFragment effectSelectionFragment, EffectSelectionFragment.EffectData effectData) {
        this.owner = effectSelectionFragment;
        this.effectData = effectData;
    }

    @Override
    public final void onClick(View view) {
        EffectSelectionFragment owner = this.owner;
        EffectSelectionFragment.EffectData effectData = this.effectData;
        CameraUIViewModel viewModel = owner.getViewModel();
        String name = effectData.getName();
        // Only the name is passed on; the rest of EffectData does not reach the update.
        UpdateEffectCoroutineKt.launchUpdateEffect(viewModel, name);
    }
}
