/*
 * Holds a constraint-layout root and its Material button as final references; the constructor sets
 * both once and nothing here reassigns them.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  public ActionButtonBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button) {
    this.root = root;
    this.button = button;
  }
}
