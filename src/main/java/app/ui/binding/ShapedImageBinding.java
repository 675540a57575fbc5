/*
 * Inflates the sticker tag item and exposes its image and text under two names each, with
 * container as a second name for root.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageBinding {
    public final AppCompatTextView caption;
    public final ShapeableImageView image;
    public final ConstraintLayout root;
    public final ShapeableImageView icon;
    public final AppCompatTextView tag;
    public final ConstraintLayout container;

    public ShapedImageBinding(ConstraintLayout root, ShapeableImageView imageView, AppCompatTextView text) {
        this.root = root;
        this.image = imageView;
        this.caption = text;
        this.icon = imageView;
        this.tag = text;
        this.container = root;
    }

    public static ShapedImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, which needs a
        // non-null parent.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_sticker_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The icon view fills image and icon, the tag view fills caption and tag; a missing ID
        // leaves both of its fields null.
        return new ShapedImageBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.tag));
    }
}
