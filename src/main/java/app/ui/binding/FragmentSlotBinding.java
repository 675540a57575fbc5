/*
 * Holds one fragment container, taken from the first constructor argument; the second is not
 * stored.
 */
package app.ui.binding;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentSlotBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentSlotBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainer2) {
        this.fragmentContainer = fragmentContainerView;
    }
}
