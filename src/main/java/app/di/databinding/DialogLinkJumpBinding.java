/*
 * Views of the dialog_link_jump layout; inflate builds the layout, adds it to parent on request
 * and finds the content text and cancel button by id.
 */
package app.di.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the dialog_link_jump layout.
 */
public final class DialogLinkJumpBinding {
    public final ConstraintLayout root;
    public final TextView txtContent;
    public final TextView btnCancel;

    public DialogLinkJumpBinding(ConstraintLayout root, TextView txtContent, TextView btnCancel) {
        this.root = root;
        this.txtContent = txtContent;
        this.btnCancel = btnCancel;
    }

    public static DialogLinkJumpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand means root is always the layout's own
        // ConstraintLayout, never the parent.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_link_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogLinkJumpBinding(root, root.findViewById(R.id.txt_content), root.findViewById(R.id.btn_cancel));
    }
}
