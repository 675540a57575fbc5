/*
 * Inflates the dialog_gif_progress layout and keeps its root and circular progress indicator,
 * which inflate looks up by ID and hands to the constructor.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularProgressBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  public CircularProgressBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView progressText) {
    this.root = root;
    this.progressIndicator = progressIndicator;
    // Both fields point to the same indicator, so progress set through either name shows on one
    // view.
    this.circularProgress = progressIndicator;
  }

  @NonNull
  public static CircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place root in a window or dialog itself.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_gif_progress, null, false);
    return new CircularProgressBinding(root, root.findViewById(R.id.circular_progress),
        root.findViewById(R.id.progress_text));
  }
}
