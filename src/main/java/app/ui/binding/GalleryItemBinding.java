/*
 * Wraps an already inflated gallery photo item, pairing its ConstraintLayout root with the
 * FlickDismissLayoutCompat and the ZoomableGestureImageView inside it.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.View;

import ai.rendaro.apps.xootopia.view.gallery.fragments.FlickDismissLayoutCompat;
import ai.rendaro.apps.xootopia.view.widget.ZoomableGestureImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GalleryItemBinding {
    public final FlickDismissLayoutCompat flickLayout;
    public final ZoomableGestureImageView imageView;
    public final ConstraintLayout root;

    public GalleryItemBinding(ConstraintLayout root, FlickDismissLayoutCompat flickLayout2, ZoomableGestureImageView imageView2) {
        this.root = root;
        this.flickLayout = flickLayout2;
        this.imageView = imageView2;
    }

    public static GalleryItemBinding bind(View view) {
        // bind does no inflation: view must be the item's ConstraintLayout root or the cast
        // throws; photo_container fills flickLayout and image_view fills imageView, each null if
        // absent.
        return new GalleryItemBinding((ConstraintLayout) view, view.findViewById(R.id.photo_container),
                view.findViewById(R.id.image_view));
    }
}
