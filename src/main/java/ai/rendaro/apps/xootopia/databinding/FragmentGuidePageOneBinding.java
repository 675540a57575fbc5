/*
 * Inflates fragment_guide_page_one and holds only its root, which is added to parent when
 * attachToParent is true.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the fragment_guide_page_one layout.
 */
public final class FragmentGuidePageOneBinding {
    public final ConstraintLayout root;

    public FragmentGuidePageOneBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static FragmentGuidePageOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_guide_page_one, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, since addView is called on it.
            parent.addView(root);
        }
        return new FragmentGuidePageOneBinding(root);
    }
}
