package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds a ConstraintLayout root and its circular progress indicator. No lookup happens here, so
 * callers pass views already found.
 */
public final class CircularProgressBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  public CircularProgressBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView progressText) {
    this.root = root;
    this.progressIndicator = progressIndicator;
  }
}
