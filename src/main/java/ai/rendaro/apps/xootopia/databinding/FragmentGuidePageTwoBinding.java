/*
 * Inflates fragment_guide_page_two and holds only its root, adding it to a given parent on
 * request.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the fragment_guide_page_two layout.
 */
public final class FragmentGuidePageTwoBinding {
    public final ConstraintLayout root;

    public FragmentGuidePageTwoBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static FragmentGuidePageTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true, then added with addView,
        // so it gets parent's layout params either way.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_guide_page_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentGuidePageTwoBinding(root);
    }
}
