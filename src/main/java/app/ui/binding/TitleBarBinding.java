package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class TitleBarBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;

    /**
     * backButton and titleText take the third and fifth arguments; the title container and fav
     * container are not held.
     */
    public TitleBarBinding(ConstraintLayout root, FragmentContainerView titleContainer, AppCompatImageButton backBtn, FrameLayout favContainer, AppCompatTextView title) {
        this.root = root;
        this.backButton = backBtn;
        this.titleText = title;
    }
}
