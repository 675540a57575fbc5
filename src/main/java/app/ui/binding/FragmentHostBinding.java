package app.ui.binding;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(FragmentContainerView root, FragmentContainerView fragmentContainer2) {
        // fragmentContainer is the first argument, the root view, not the second.
        this.fragmentContainer = root;
    }
}
