package app.ui.binding;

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
public final class DetailPanelBinding {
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

  /**
   * Fifteen arguments, many of one type: four LinearLayouts and four TextViews. A swapped pair
   * still compiles, so callers must keep this exact order.
   */
  public DetailPanelBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline2,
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
    this.subtitleText = statusCapacityText;
  }
}
