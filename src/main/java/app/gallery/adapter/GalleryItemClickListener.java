/*
 * Handles a tap on a gallery entry. It always drops the view model's last selection first. Only
 * when the tapped position is the first or last index of the current gallery list does it go on to
 * launch a coroutine in the view model's scope that scrolls to that position.
 */
package app.gallery.adapter;

import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel;

import android.view.View;

import app.camera.viewmodel.state.ScrollToPositionCoroutine;

public final class GalleryItemClickListener implements View.OnClickListener {

    public final GalleryViewHolder fragment;
    public final int position;

    public GalleryItemClickListener(GalleryViewHolder fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GalleryViewHolder fragment = this.fragment;
        int position = this.position;

        fragment.viewModel.popLastSelection();
        // With five items, positions 0 and 4 pass on to the scroll, while positions 1 to 3 return
        // here after the selection is popped.
        if (position != 0 && position != fragment.viewModel.galleryItems.getValue().size() - 1) {
            return;
        }
        GalleryViewModel viewModel = fragment.viewModel;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ScrollToPositionCoroutine(viewModel, position).invoke(continuation));
    }
}
