/*
 * Runnable that resets the CameraUIViewModel's stored index for this fragment's collection to 0,
 * then scrolls the fragment's recycler view vertically by the captured offset.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel;
import app.ui.binding.ListLoadingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CameraScrollRunnable implements Runnable {
    public final StickerCollectionFragment fragment;

    public final int offset;

    public CameraScrollRunnable(StickerCollectionFragment stickerCollectionFragment, int i) {
        this.fragment = stickerCollectionFragment;
        this.offset = i;
    }

    @Override
    public final void run() {
        StickerCollectionFragment stickerCollectionFragment = this.fragment;
        // offset is the vertical pixel amount handed to scrollBy; the horizontal amount stays 0.
        int i = this.offset;
        ((CameraUIViewModel) stickerCollectionFragment.viewModel.getValue()).indexMap.put(stickerCollectionFragment.collectionIndex, 0);
        ListLoadingBinding listLoadingBinding = stickerCollectionFragment.binding;
        // With no binding, Kotlin's uninitialized-property exception is thrown, and the index
        // reset above has already been stored by then.
        if (listLoadingBinding != null) {
            listLoadingBinding.recyclerView.scrollBy(0, i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, since the call above always throws; it only ends the branch.
            throw null;
        }
    }
}
