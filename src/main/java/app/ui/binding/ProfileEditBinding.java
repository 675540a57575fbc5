package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a profile-edit screen: name input with clear button, back button, shapeable avatar
 * image, container and save button.
 */
public final class ProfileEditBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * AppCompatImageButton extends ImageButton, so clearButton and backButton can be passed swapped
   * without a compile error. Argument order must match exactly.
   */
  public ProfileEditBinding(@NonNull ConstraintLayout root, @NonNull EditText nameInput,
      @NonNull ImageButton clearButton, @NonNull AppCompatImageButton backButton,
      @NonNull ShapeableImageView avatarImage, @NonNull RelativeLayout container,
      @NonNull AppCompatButton saveButton, @NonNull TextView nameText) {
    this.root = root;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.container = container;
    this.saveButton = saveButton;
  }
}
