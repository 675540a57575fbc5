package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RelativeCardBinding {
    public final MaterialCardView card;
    public final TextView caption;
    public final ShapeableImageView image;

    /**
     * The RelativeLayout root is not held; card, image and caption come from the remaining
     * arguments in order.
     */
    public RelativeCardBinding(RelativeLayout root, MaterialCardView card2, ShapeableImageView imageView, TextView text) {
        this.card = card2;
        this.image = imageView;
        this.caption = text;
    }
}
