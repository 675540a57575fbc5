/*
 * Reports a tap on a video item to the holder's listener with the video card view, the captured
 * position and the item's folder, after first stopping that holder's playback.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.MediaItem;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoCardViewHolder fragment;
    public final int position;
    public final MediaItem item;

    public VideoItemClickListener(VideoCardViewHolder fragment, int position, MediaItem item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        VideoCardViewHolder fragment = this.fragment;
        int position = this.position;
        MediaItem item = this.item;

        // Pausing and restoring the thumbnail come first, so the card is no longer playing by the
        // time the listener handles the tap.
        fragment.player.pause();
        fragment.resetThumbnail();
        fragment.listener.onItemClick(fragment.binding.videoCard, position, item.getFolder());
    }
}
