/*
 * Holds a row with title, subtitle, status and detail texts and a linear progress bar.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressDetailBinding {
    public final TextView detailText;
    public final LinearProgressIndicator progress;
    public final ConstraintLayout root;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    /**
     * media becomes statusText and duration detailText; btnCancel and btnConfirm are the title and
     * description views under other names, so text or listeners set through them affect titleText
     * and subtitleText.
     */
    public ProgressDetailBinding(ConstraintLayout root, TextView title, TextView description, LinearProgressIndicator bottomProgress, TextView media, TextView duration) {
        this.root = root;
        this.titleText = title;
        this.subtitleText = description;
        this.progress = bottomProgress;
        this.statusText = media;
        this.detailText = duration;
        this.btnCancel = title;
        this.btnConfirm = description;
    }
}
