/*
 * Inflates the fragment_gallery_video layout and keeps its preview image, flick-dismiss container
 * and video view, with the image and the video each also held under a short alias field.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import ai.rendaro.apps.xootopia.view.gallery.fragments.FlickDismissLayoutCompat;
import ai.rendaro.apps.xootopia.view.widget.TextureVideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoPreviewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FlickDismissLayoutCompat dismissLayout;

  @NonNull
  public final TextureVideoView videoView;

  @NonNull
  public final TextureVideoView video;

  @NonNull
  public final AppCompatImageView preview;

  public VideoPreviewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull FlickDismissLayoutCompat dismissLayout, @NonNull TextureVideoView videoView) {
    this.root = root;
    this.imageView = imageView;
    this.dismissLayout = dismissLayout;
    this.videoView = videoView;
    // video and preview repeat videoView and imageView, so either name reaches the same view.
    this.video = videoView;
    this.preview = imageView;
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches root itself.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_gallery_video, null, false);
    // IDs map in constructor order: preview to imageView, video_flick_container to dismissLayout,
    // video to videoView.
    return new VideoPreviewBinding(root, root.findViewById(R.id.preview), root.findViewById(R.id.video_flick_container),
        root.findViewById(R.id.video));
  }
}
