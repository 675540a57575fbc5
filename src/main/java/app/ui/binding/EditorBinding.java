package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EditorBinding {
    public final AppCompatEditText input;
    public final ConstraintLayout root;
    public final ShapeableImageView avatar;
    public final View divider;
    public final LinearProgressIndicator progress;

    /**
     * Argument order differs from field order: downerDivider becomes divider, bottomProgress
     * becomes progress, and profilePic, the last argument, becomes avatar.
     */
    public EditorBinding(ConstraintLayout root, View downerDivider, LinearProgressIndicator bottomProgress, AppCompatEditText input, ShapeableImageView profilePic) {
        this.root = root;
        this.divider = downerDivider;
        this.progress = bottomProgress;
        this.input = input;
        this.avatar = profilePic;
    }
}
