/*
 * Inflates fragment_guide with no parent and keeps the root and its guide_dismiss view.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the fragment_guide layout.
 */
public final class FragmentGuideBinding {
    public final ConstraintLayout root;
    public final View guideDismiss;

    public FragmentGuideBinding(ConstraintLayout root, View guideDismiss) {
        this.root = root;
        this.guideDismiss = guideDismiss;
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from inflation. They come from
        // whatever container it is added to later.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_guide, null, false);
        return new FragmentGuideBinding(root, root.findViewById(R.id.guide_dismiss));
    }
}
