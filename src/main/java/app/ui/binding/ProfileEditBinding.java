/*
 * Inflates the fragment_player_edit layout and stores its views, each under a descriptive field
 * and again under a name matching its layout ID. Since both names refer to one object, a change
 * made through either shows on the same view.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileEditBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText nameInput;

  /**
   * Holds the ib_close view, the same object as ibClose.
   */
  @NonNull
  public final ImageButton clearButton;

  /**
   * Holds the ib_refresh_avatar view, not a back control; ibRefreshAvatar refers to the same
   * button.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Holds the rl_loading view, also reachable as rlLoading.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Holds tv_complete, also exposed as tvComplete.
   */
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final AppCompatButton tvComplete;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AppCompatImageButton ibRefreshAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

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
    this.ibClose = clearButton;
    this.etNickname = nameInput;
    this.tvComplete = saveButton;
    this.rlLoading = container;
    this.ibRefreshAvatar = backButton;
    this.ivAvatar = avatarImage;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so root carries no parent layout params until the caller attaches
    // it.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_player_edit, null, false);
    // Argument order must match the constructor: et_nickname, ib_close, ib_refresh_avatar,
    // iv_avatar, rl_loading, tv_complete, then tv_nickname.
    return new ProfileEditBinding(root, root.findViewById(R.id.et_nickname), root.findViewById(R.id.ib_close),
        root.findViewById(R.id.ib_refresh_avatar), root.findViewById(R.id.iv_avatar), root.findViewById(R.id.rl_loading),
        root.findViewById(R.id.tv_complete), root.findViewById(R.id.tv_nickname));
  }
}
