/*
 * Click listener for one sticker asset. It reads the asset's current status and either starts a
 * ModelLoadCoroutine in the fragment's lifecycle scope or asks the CameraUIViewModel to apply that
 * sticker's texture pack by short name.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel;
import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import app.asset.AssetData;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {
    public final AssetData sticker;

    public final StickerCollectionFragment fragment;

    public StickerClickListener(AssetData assetData, StickerCollectionFragment stickerCollectionFragment) {
        this.sticker = assetData;
        this.fragment = stickerCollectionFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetData assetData = this.sticker;
        StickerCollectionFragment stickerCollectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(assetData, "$sticker");
        Intrinsics.checkNotNullParameter(stickerCollectionFragment, "this$0");
        // Branches on the status enum's ordinal, so reordering that enum's constants changes which
        // branch runs; ordinals other than 0 and 2 do nothing.
        int ordinal = assetData.getStatus().getValue().ordinal();
        if (ordinal == 0) {
            // launchWhenCreated holds the coroutine until the fragment's lifecycle is at least
            // CREATED; ordinal 2 below instead passes a one-element array holding the short name.
            LifecycleOwnerKt.getLifecycleScope(stickerCollectionFragment).launchWhenCreated(new ModelLoadCoroutine(stickerCollectionFragment, assetData, null));
        } else if (ordinal == 2) {
            ((CameraUIViewModel) stickerCollectionFragment.viewModel.getValue()).applyTexturePacks(new String[]{assetData.getShortName()});
        }
    }
}
