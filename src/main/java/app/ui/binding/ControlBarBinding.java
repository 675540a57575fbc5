package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ControlBarBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout controls;
    public final ConstraintLayout root;
    public final AppCompatTextView title;

    /**
     * controls takes the fourth argument, not the third; both are ConstraintLayout, so swapped
     * arguments compile but bind the wrong layout.
     */
    public ControlBarBinding(ConstraintLayout root, AppCompatImageButton backBtn, ConstraintLayout debugger, ConstraintLayout controls, AppCompatTextView title) {
        this.root = root;
        this.backButton = backBtn;
        this.controls = controls;
        this.title = title;
    }
}
