/*
 * Binds the back button, toolbar and title of fragment_web_app, each under two field names that
 * hold the same view. inflate passes the toolbar lookup in the controls position, after the
 * debugger lookup.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentWebAppBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout controls;
    public final ConstraintLayout root;
    public final AppCompatTextView title;
    public final ConstraintLayout toolbar;
    public final AppCompatImageButton btnBack;
    public final AppCompatTextView txtTitle;

    /**
     * controls takes the fourth argument, not the third; both are ConstraintLayout, so swapped
     * arguments compile but bind the wrong layout.
     */
    public FragmentWebAppBinding(ConstraintLayout root, AppCompatImageButton backBtn, ConstraintLayout debugger, ConstraintLayout controls, AppCompatTextView title) {
        this.root = root;
        this.backButton = backBtn;
        this.controls = controls;
        this.title = title;
        this.toolbar = controls;
        this.btnBack = backBtn;
        this.txtTitle = title;
    }

    public static FragmentWebAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false applies the root's layout_ attributes
        // against it and still returns the inflated root. Passing true would return the parent
        // instead, which this cast does not expect; the root is added to the parent only when
        // asked.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_web_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWebAppBinding(root, root.findViewById(R.id.btn_back), root.findViewById(R.id.debugger),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.txt_title));
    }
}
