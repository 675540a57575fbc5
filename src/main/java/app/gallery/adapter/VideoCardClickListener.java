/*
 * Forwards a click to the holder's onCardClick, handing it the holder's bound video card rather
 * than the view that was clicked.
 */
package app.gallery.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class VideoCardClickListener implements View.OnClickListener {

    /**
     * Holder whose binding supplies the card view and whose handler receives every click.
     */
    public final VideoCardViewHolder fragment;

    public VideoCardClickListener(VideoCardViewHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoCardViewHolder fragment = this.fragment;
        CardView videoCard = fragment.binding.videoCard;

        fragment.onCardClick(videoCard);
    }
}
