/*
 * Holds the views of one feed item as final references. The constructor takes twelve views and
 * stores eight of them, so callers must supply every argument in its position even where that view
 * is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FeedItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Layer layer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Space spacer;

  public FeedItemBinding(@NonNull ConstraintLayout root, @NonNull Layer tagLayer,
      @NonNull TextView titleText, @NonNull ConstraintLayout postBar, @NonNull ImageView thumbnail,
      @NonNull RecyclerView recyclerView, @NonNull CardView postCard,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout container,
      @NonNull Space spacer, @NonNull TextView errorText, @NonNull View layer) {
    this.root = root;
    // The layer field receives tagLayer, the second argument, not the last parameter, which is
    // also called layer.
    this.layer = tagLayer;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.recyclerView = recyclerView;
    // cardView is filled from the postCard argument.
    this.cardView = postCard;
    this.container = container;
    this.spacer = spacer;
  }
}
