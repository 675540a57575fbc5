/*
 * Inflates the dialog_download_traffic_alarm layout and holds its root plus the content, continue
 * and cancel views, adding the root to a parent only on request.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the dialog_download_traffic_alarm layout.
 */
public final class DialogDownloadTrafficAlarmBinding {
    public final ConstraintLayout root;
    public final TextView txtContent;
    public final TextView btnContinue;
    public final TextView btnCancel;

    public DialogDownloadTrafficAlarmBinding(ConstraintLayout root, TextView txtContent, TextView btnContinue, TextView btnCancel) {
        this.root = root;
        this.txtContent = txtContent;
        this.btnContinue = btnContinue;
        this.btnCancel = btnCancel;
    }

    public static DialogDownloadTrafficAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it.
        // Attaching happens below, and only when asked.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_download_traffic_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for any id the layout lacks.
        return new DialogDownloadTrafficAlarmBinding(root, root.findViewById(R.id.txt_content), root.findViewById(R.id.btn_continue), root.findViewById(R.id.btn_cancel));
    }
}
