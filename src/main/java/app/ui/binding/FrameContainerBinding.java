/*
 * Inflates the camera activity layout: a FrameLayout root holding fragment containers and a frame
 * view.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FrameContainerBinding {
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout root;
    public final FrameLayout frame;

    /**
     * Of the two container arguments only the first is kept as fragmentContainer; inflate passes
     * camera_container first and mask_container second.
     */
    public FrameContainerBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FrameLayout frame) {
        this.fragmentContainer = fragmentContainerView;
        this.frame = frame;
        this.root = frameLayout;
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_camera, null, false);
        return new FrameContainerBinding(root, root.findViewById(R.id.camera_container),
                root.findViewById(R.id.mask_container), root.findViewById(R.id.frame));
    }
}
