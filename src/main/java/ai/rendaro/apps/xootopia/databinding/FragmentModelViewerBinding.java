/*
 * Inflates fragment_model_viewer with no parent and exposes its model_viewer view under two field
 * names.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import ai.rendaro.ecs.RecordableSurfaceView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a ConstraintLayout root with a RecordableSurfaceView. Both are supplied already found.
 */
public final class FragmentModelViewerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecordableSurfaceView surfaceView;

  @NonNull
  public final RecordableSurfaceView modelViewer;

  public FragmentModelViewerBinding(@NonNull ConstraintLayout root,
      @NonNull RecordableSurfaceView surfaceView) {
    this.root = root;
    this.surfaceView = surfaceView;
    // modelViewer is the same object as surfaceView, so either field reaches the one view.
    this.modelViewer = surfaceView;
  }

  @NonNull
  public static FragmentModelViewerBinding inflate(@NonNull LayoutInflater inflater) {
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_model_viewer, null, false);
    // findViewById returns null if the layout lacks model_viewer, and @NonNull is not checked at
    // runtime.
    return new FragmentModelViewerBinding(root, root.findViewById(R.id.model_viewer));
  }
}
