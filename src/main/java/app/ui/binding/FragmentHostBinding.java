/*
 * Inflates the main activity layout, whose root is itself the fragment container.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding {
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView root;

    public FragmentHostBinding(FragmentContainerView root, FragmentContainerView fragmentContainer2) {
        // fragmentContainer is set from root, so both fields hold the same view whatever the
        // second argument is.
        this.fragmentContainer = root;
        this.root = root;
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        FragmentContainerView root = (FragmentContainerView) inflater.inflate(R.layout.activity_main, null, false);
        return new FragmentHostBinding(root, root);
    }
}
