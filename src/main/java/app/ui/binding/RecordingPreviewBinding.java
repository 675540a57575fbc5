package app.ui.binding;

import ai.rendaro.ecs.RecordableSurfaceView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a ConstraintLayout root with a RecordableSurfaceView. Both are supplied already found.
 */
public final class RecordingPreviewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecordableSurfaceView surfaceView;

  public RecordingPreviewBinding(@NonNull ConstraintLayout root,
      @NonNull RecordableSurfaceView surfaceView) {
    this.root = root;
    this.surfaceView = surfaceView;
  }
}
