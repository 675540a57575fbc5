package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageBinding {
    public final AppCompatTextView caption;
    public final ShapeableImageView image;
    public final ConstraintLayout root;

    /**
     * caption takes the text argument and image the imageView argument; root is the layout passed
     * first.
     */
    public ShapedImageBinding(ConstraintLayout root, ShapeableImageView imageView, AppCompatTextView text) {
        this.root = root;
        this.image = imageView;
        this.caption = text;
    }
}
