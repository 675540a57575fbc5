package app.gallery.fragments;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Once the video reports a size, stops listening and hides the preview if the item is active.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final GalleryItemFragment owner;

    public VideoSizeListener(GalleryItemFragment itemFragment) {
        this.owner = itemFragment;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int n, int n2) {
        GalleryItemFragment binding = owner;
        // Only a positive width counts; a zero-width report keeps the listener registered.
        if (n > 0) {
            binding.getBinding().video.setOnVideoSizeChangeListener(null);
            // previewShown is recorded even when the item is inactive; the preview is hidden only
            // if it is active.
            binding.previewShown = true;
            if (binding.isActive) {
                View imageView = binding.getBinding().preview;
                int itemPosition = 8;
                imageView.setVisibility(itemPosition);
            }
        }
    }
}
