package app.ui.binding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FrameContainerBinding {
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout frame;

    /**
     * fragmentContainer takes the second argument and frame the fourth; position alone decides the
     * mapping.
     */
    public FrameContainerBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FrameLayout frame) {
        this.fragmentContainer = fragmentContainerView;
        this.frame = frame;
    }
}
