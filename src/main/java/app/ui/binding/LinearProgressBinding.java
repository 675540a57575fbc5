/*
 * Inflates the dialog_sticker_download_progress layout, optionally adds it to a parent, and keeps
 * the root and its linear progress indicator.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  public LinearProgressBinding(@NonNull ConstraintLayout root, @NonNull Space space,
      @NonNull LinearProgressIndicator linearProgress, @NonNull TextView progressText) {
    this.root = root;
    this.linearProgress = linearProgress;
  }

  @NonNull
  public static LinearProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for root, while false defers attaching
    // to the explicit addView below.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_sticker_download_progress, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise addView throws
      // NullPointerException; with false, parent may be null.
      parent.addView(root);
    }
    return new LinearProgressBinding(root, root.findViewById(R.id.space), root.findViewById(R.id.linear_progress),
        root.findViewById(R.id.progress_text));
  }
}
