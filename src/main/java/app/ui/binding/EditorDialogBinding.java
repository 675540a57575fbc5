/*
 * Holds the views of an editing dialog as final references filled once by the constructor; some
 * fields take different names than the parameters that feed them.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditorDialogBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorText;

  public EditorDialogBinding(@NonNull ConstraintLayout root, @NonNull EditText inputField,
      @NonNull ImageButton closeButton, @NonNull ImageView imageView, @NonNull TextView tipText,
      @NonNull AppCompatButton confirmButton, @NonNull TextView title,
      @NonNull TextView errorText) {
    this.root = root;
    this.inputField = inputField;
    this.closeButton = closeButton;
    this.imageView = imageView;
    // hintText receives the tipText argument, submitButton the confirmButton argument and
    // titleText the title argument, so callers pass views in parameter order, not by field name.
    this.hintText = tipText;
    this.submitButton = confirmButton;
    this.titleText = title;
    this.errorText = errorText;
  }
}
