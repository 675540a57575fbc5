/*
 * Runnable that asks the EffectSelectionFragment's recycler view layout manager to scroll to the
 * stored position, running later wherever it is posted.
 */
package app.camera.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {

    public final EffectSelectionFragment owner;

    public final int position;

    public ScrollToPositionRunnable(EffectSelectionFragment effectSelectionFragment, int position) {
        this.owner = effectSelectionFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        EffectSelectionFragment owner = this.owner;
        int position = this.position;
        RecyclerBinding binding = owner.binding;
        if (binding == null) {
            // Runs before the fragment's binding is set throw
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        // A RecyclerView that has no layout manager yet is skipped, with no scroll and no error.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }
}
