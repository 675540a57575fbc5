/*
 * Holds a material card and its two text views; title becomes titleText and description becomes
 * subtitleText.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding {
    public final MaterialCardView card;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public CardTextBinding(MaterialCardView root, AppCompatTextView title, AppCompatTextView description) {
        this.card = root;
        this.titleText = title;
        this.subtitleText = description;
    }
}
