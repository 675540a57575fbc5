package app.ui.binding;

import ai.rendaro.apps.xootopia.view.gallery.fragments.FlickDismissLayoutCompat;
import ai.rendaro.apps.xootopia.view.widget.ZoomableGestureImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GalleryItemBinding {
    public final FlickDismissLayoutCompat flickLayout;
    public final ZoomableGestureImageView imageView;
    public final ConstraintLayout root;

    /**
     * Holds the root, the flick-dismiss container and the zoomable image view, in argument order.
     */
    public GalleryItemBinding(ConstraintLayout root, FlickDismissLayoutCompat flickLayout2, ZoomableGestureImageView imageView2) {
        this.root = root;
        this.flickLayout = flickLayout2;
        this.imageView = imageView2;
    }
}
