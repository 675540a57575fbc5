package app.ui.binding;

import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds a ConstraintLayout root and its LinearProgressIndicator. Arguments must be non-null and in
 * declared order.
 */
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
}
