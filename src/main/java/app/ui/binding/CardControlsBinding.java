/*
 * Holds the views of an image card item, each of the five under two names, so code using either
 * name set reaches the same view.
 */
package app.ui.binding;

import android.view.View;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardControlsBinding {
    public final CardView card;
    public final ImageButton closeButton;
    public final ImageButton nextButton;
    public final ImageButton playButton;
    public final ImageView thumbnail;
    public final CardView imageCard;
    public final ImageButton imageCardDelete;
    public final ImageButton imageCardEdit;
    public final ImageView imageCardImage;
    public final ImageButton imageCardShare;

    /**
     * The root argument is not kept. Aliases: imageCard is card, imageCardDelete is playButton,
     * imageCardEdit is nextButton, imageCardImage is cover and imageCardShare is closeButton, so a
     * listener set under one name shows under the other.
     */
    public CardControlsBinding(ConstraintLayout root, CardView card, ImageButton playButton, ImageButton nextButton, ImageView cover, ImageButton closeButton) {
        this.card = card;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.thumbnail = cover;
        this.closeButton = closeButton;
        this.imageCard = card;
        this.imageCardDelete = playButton;
        this.imageCardEdit = nextButton;
        this.imageCardImage = cover;
        this.imageCardShare = closeButton;
    }

    /**
     * The card, whose parent is the item's ConstraintLayout, so its layout params carry the card's
     * dimension ratio.
     */
    public View getRoot() {
        return card;
    }
}
