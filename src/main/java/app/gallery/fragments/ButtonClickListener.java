/*
 * Click handler that closes the share sheet fragment it was built for.
 */
package app.gallery.fragments;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ShareBoardFragment owner;

    public ButtonClickListener(ShareBoardFragment shareBoardFragment) {
        this.owner = shareBoardFragment;
    }

    @Override
    public final void onClick(View itemView) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment item = owner;
        // Allowing state loss avoids the failure a plain dismiss hits after the host's state has
        // been saved.
        item.dismissAllowingStateLoss();
    }
}
