/*
 * Holds a card with an image and a caption; effectCard, effectIcon and effectTitle are second
 * names for card, image and caption, and the RelativeLayout root argument is not kept.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RelativeCardBinding {
    public final MaterialCardView card;
    public final TextView caption;
    public final ShapeableImageView image;
    public final MaterialCardView effectCard;
    public final ShapeableImageView effectIcon;
    public final TextView effectTitle;

    public RelativeCardBinding(RelativeLayout root, MaterialCardView card2, ShapeableImageView imageView, TextView text) {
        this.card = card2;
        this.image = imageView;
        this.caption = text;
        this.effectCard = card2;
        this.effectIcon = imageView;
        this.effectTitle = text;
    }
}
