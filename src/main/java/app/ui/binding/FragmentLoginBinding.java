/*
 * Keeps the views of fragment_login in two sets of fields: generic names set straight from
 * constructor arguments, and login names copied from the same arguments, so each login field is
 * the very object of a generic one. inflate looks the views up by id and passes them by position,
 * which is where ids meet names. ll_dy, ll_phone, ll_qq and ll_wx fill the four columns,
 * login_close the close button, login_loading the content container and login_title the title.
 * login_term_of_use fills the statusCapacityText argument and login_privacy_policy the subtitle.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.View;

import ai.rendaro.apps.xootopia.view.widget.BottomFitImageView;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a detail panel: four column LinearLayouts, a close button, a content container and
 * title and subtitle text. A ConstraintLayout Group applies its visibility to every view it
 * references.
 */
public final class FragmentLoginBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final LinearLayout thirdColumn;

  @NonNull
  public final LinearLayout fourthColumn;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout llDy;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  /**
   * The same ImageButton as closeButton and topView, so a click listener set through one name
   * replaces any listener set through another.
   */
  @NonNull
  public final ImageButton loginClose;

  @NonNull
  public final RelativeLayout loginLoading;

  /**
   * Holds the statusCapacityText argument; bottomView is the same TextView.
   */
  @NonNull
  public final TextView loginTermOfUse;

  /**
   * The same TextView as subtitleText.
   */
  @NonNull
  public final TextView loginPrivacyPolicy;

  /**
   * The close button, typed only as View.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  /**
   * Fifteen arguments, many of one type: four LinearLayouts and four TextViews. A swapped pair
   * still compiles, so callers must keep this exact order.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline2,
      @NonNull BottomFitImageView imageView, @NonNull LinearLayout firstColumn,
      @NonNull LinearLayout secondColumn, @NonNull LinearLayout thirdColumn,
      @NonNull LinearLayout fourthColumn, @NonNull ImageButton closeButton,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView thumbnail,
      @NonNull Group contentGroup, @NonNull TextView titleText,
      @NonNull TextView statusCapacityText, @NonNull TextView dateText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.thirdColumn = thirdColumn;
    this.fourthColumn = fourthColumn;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.llDy = firstColumn;
    this.llPhone = secondColumn;
    this.llQq = thirdColumn;
    this.llWx = fourthColumn;
    this.loginClose = closeButton;
    this.loginLoading = contentContainer;
    this.loginTermOfUse = statusCapacityText;
    this.loginPrivacyPolicy = subtitleText;
    this.topView = closeButton;
    this.bottomView = statusCapacityText;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with its layout_ attributes unapplied, so the caller
    // attaches root. The cast throws unless the layout's root element is a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_login, null, false);
    // findViewById's generic result is cast to each parameter's type, so an id whose view has
    // another class throws ClassCastException here, before the constructor runs.
    return new FragmentLoginBinding(root, root.findViewById(R.id.guideline2), root.findViewById(R.id.image_view),
        root.findViewById(R.id.ll_dy), root.findViewById(R.id.ll_phone), root.findViewById(R.id.ll_qq),
        root.findViewById(R.id.ll_wx), root.findViewById(R.id.login_close), root.findViewById(R.id.login_loading),
        root.findViewById(R.id.logo), root.findViewById(R.id.content_group), root.findViewById(R.id.login_title),
        root.findViewById(R.id.login_term_of_use), root.findViewById(R.id.login_and),
        root.findViewById(R.id.login_privacy_policy));
  }
}
