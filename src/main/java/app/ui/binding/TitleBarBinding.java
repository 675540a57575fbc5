/*
 * Inflates the settings activity layout and keeps its back button and login-out text view, each
 * under two names.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class TitleBarBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatImageButton ibBack;
    public final AppCompatTextView tvLoginOut;

    /**
     * titleContainer and favContainer are accepted but not stored; backButton and ibBack share
     * backBtn, and titleText and tvLoginOut share title.
     */
    public TitleBarBinding(ConstraintLayout root, FragmentContainerView titleContainer, AppCompatImageButton backBtn, FrameLayout favContainer, AppCompatTextView title) {
        this.root = root;
        this.backButton = backBtn;
        this.titleText = title;
        this.ibBack = backBtn;
        this.tvLoginOut = title;
    }

    public static TitleBarBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_settings, null, false);
        // settings_content fills titleContainer, ib_back the back button, feedback_container
        // favContainer and tv_login_out the title, so titleText is the login-out text view.
        return new TitleBarBinding(root, root.findViewById(R.id.settings_content), root.findViewById(R.id.ib_back),
                root.findViewById(R.id.feedback_container), root.findViewById(R.id.tv_login_out));
    }
}
