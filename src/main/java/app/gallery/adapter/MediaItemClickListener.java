/*
 * Reports a tap on an image item to the holder's listener, passing the holder's image card view,
 * the position captured when this listener was built, and the folder of the item captured with it.
 */
package app.gallery.adapter;

import android.view.View;

import app.media.MediaItem;

public final class MediaItemClickListener implements View.OnClickListener {

    public final ImageCardViewHolder fragment;
    /**
     * Final and set once, so the reported position stays the value given at construction even if
     * the list changes later.
     */
    public final int position;
    public final MediaItem item;

    public MediaItemClickListener(ImageCardViewHolder fragment, int position, MediaItem item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ImageCardViewHolder fragment = this.fragment;
        int position = this.position;
        MediaItem item = this.item;

        fragment.listener.onItemClick(fragment.binding.imageCard, position, item.getFolder());
    }
}
