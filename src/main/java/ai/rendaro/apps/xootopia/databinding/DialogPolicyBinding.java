/*
 * Inflates the dialog_policy layout and holds its root with the title, text, cancel and ok
 * TextViews.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the dialog_policy layout.
 */
public final class DialogPolicyBinding {
    public final ConstraintLayout root;
    public final TextView tvTitle;
    public final TextView tvText;
    public final TextView tvCancel;
    public final TextView tvOk;

    public DialogPolicyBinding(ConstraintLayout root, TextView tvTitle, TextView tvText, TextView tvCancel, TextView tvOk) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    public static DialogPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false, so the caller's flag alone decides, through
        // the addView below, whether root joins parent.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments follow the constructor order title, text, cancel, ok. Swapping two ids would
        // still compile, because all four are TextViews.
        return new DialogPolicyBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_text), root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_ok));
    }
}
