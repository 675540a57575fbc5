/*
 * Forwards a click to the holder's onCardClick, handing it the holder's bound image card rather
 * than the view that was clicked.
 */
package app.gallery.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class ImageCardClickListener implements View.OnClickListener {

    /**
     * Holder whose binding supplies the card view and whose handler receives every click.
     */
    public final ImageCardViewHolder fragment;

    public ImageCardClickListener(ImageCardViewHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageCardViewHolder fragment = this.fragment;
        CardView imageCard = fragment.binding.imageCard;

        fragment.onCardClick(imageCard);
    }
}
