/*
 * Starts sharing the chosen item from the share sheet, running the share coroutine in the
 * fragment's lifecycle scope once the fragment is started.
 */
package app.gallery.fragments;

import android.view.View;

import app.components.SharingProvider;

public final class ItemClickListener implements View.OnClickListener {
    public final ShareBoardFragment owner;
    public final SharingProvider.ShareItem item;

    public ItemClickListener(ShareBoardFragment shareBoardFragment, SharingProvider.ShareItem shareItem) {
        this.owner = shareBoardFragment;
        this.item = shareItem;
    }

    @Override
    public final void onClick(View view) {
        ShareBoardFragment shareBoardFragment = owner;
        SharingProvider.ShareItem shareItem = this.item;
        // Only the first click starts sharing.
        boolean booleanValue = !shareBoardFragment.getWaitingForShared().getAndSet(true);
        // getAndSet sets the flag and returns its previous value atomically, so only a caller that
        // saw false gets past this check and launches the coroutine.
        if (booleanValue) {
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(shareBoardFragment).launchWhenStarted((scope, continuation) -> ShareItemBindCoroutineKt.shareItemBind(shareBoardFragment, shareItem, continuation));
        }
    }
}
