/*
 * Holds the views of a video card item and names each control twice, once by its role and once
 * with a videoCard prefix; the constraint-layout root argument is not kept.
 */
package app.ui.binding;

import android.view.View;

import ai.rendaro.apps.xootopia.view.widget.TextureVideoView;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoCardBinding {
    public final CardView card;
    public final ImageView cover;
    public final ImageButton moreButton;
    public final ImageButton playButton;
    public final ImageButton shareButton;
    public final TextView titleText;
    public final TextureVideoView videoView;
    public final ImageButton closeButton;
    public final CardView videoCard;
    public final ImageButton videoCardDelete;
    public final TextView videoCardDuration;
    public final ImageButton videoCardEdit;
    public final ImageButton videoCardGif;
    public final ImageView videoCardImage;
    public final ImageButton videoCardShare;

    /**
     * videoCardDelete is playButton, videoCardDuration is titleText, videoCardEdit is shareButton,
     * videoCardGif is moreButton, videoCardImage is cover, videoCardShare is closeButton and
     * videoCard is card, so a listener or text set under one name shows under the other; videoView
     * has no second name.
     */
    public VideoCardBinding(ConstraintLayout root, CardView card, ImageButton playButton, TextView titleText, ImageButton shareButton, ImageButton moreButton, ImageView cover, TextureVideoView videoView, ImageButton closeButton) {
        this.card = card;
        this.playButton = playButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.cover = cover;
        this.videoView = videoView;
        this.closeButton = closeButton;
        this.videoCard = card;
        this.videoCardDelete = playButton;
        this.videoCardDuration = titleText;
        this.videoCardEdit = shareButton;
        this.videoCardGif = moreButton;
        this.videoCardImage = cover;
        this.videoCardShare = closeButton;
    }

    /**
     * The card, whose parent is the item's ConstraintLayout, so its layout params carry the card's
     * dimension ratio.
     */
    public View getRoot() {
        return card;
    }
}
