/*
 * Click listener that closes its GuideFragment through DialogFragment's dismiss on every click;
 * the clicked view itself is ignored.
 */
package app.camera.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final GuideFragment owner;

    public DismissClickListener(GuideFragment guideFragment) {
        this.owner = guideFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment owner = this.owner;
        // Dismiss the dialog.
        owner.dismiss();
    }
}
