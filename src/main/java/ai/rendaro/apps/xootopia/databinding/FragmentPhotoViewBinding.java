/*
 * Inflates fragment_photo_view with no parent and passes the views it finds to the constructor in
 * a fixed order. Most of those views are stored under two field names, so each such pair reaches a
 * single view.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of a paged screen. A header holds the avatar, a ViewPager holds the pages, and a toolbar
 * holds back button and title. A bottom bar holds the share, like and more buttons.
 */
public final class FragmentPhotoViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * The views passed for the three ImageButton fields are cast at the inflate call, so a view of
   * another type throws ClassCastException there.
   */
  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageButton photoViewBackIcon;

  @NonNull
  public final Toolbar photoToolBar;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final ImageButton photoEdit;

  @NonNull
  public final ImageButton photoShare;

  @NonNull
  public final ImageButton photoGifShare;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Twelve arguments, including three adjacent ImageButtons and several ConstraintLayouts. The
   * compiler cannot catch a swap among same-typed ones, so keep this order.
   */
  public FragmentPhotoViewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatButton wrapNumbers,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageButton shareButton,
      @NonNull ImageButton likeButton, @NonNull ImageButton moreButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton backButton, @NonNull ViewPager pager,
      @NonNull TextView titleText) {
    // The fields keep the views passed in and never look them up again.
    this.root = root;
    this.header = header;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.shareButton = shareButton;
    this.likeButton = likeButton;
    this.moreButton = moreButton;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.pager = pager;
    this.titleText = titleText;
    // From here each field repeats an earlier argument: photoViewBackIcon is backButton,
    // photoToolBar is toolbar, btnDelete is avatar, photoViewPager is pager, photoEdit is
    // likeButton, photoShare is shareButton, photoGifShare is moreButton, and toolbarTitle is
    // titleText.
    this.photoViewBackIcon = backButton;
    this.photoToolBar = toolbar;
    this.btnDelete = avatar;
    this.photoViewPager = pager;
    this.photoEdit = likeButton;
    this.photoShare = shareButton;
    this.photoGifShare = moreButton;
    this.toolbarTitle = titleText;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from inflation.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_photo_view, null, false);
    // Ids map by position: btn_delete fills avatar, photo_share fills shareButton, photo_edit
    // fills likeButton and photo_gif_share fills moreButton. For example, a click listener set on
    // likeButton acts on the photo_edit view.
    return new FragmentPhotoViewBinding(root, root.findViewById(R.id.header), root.findViewById(R.id.btn_delete),
        root.findViewById(R.id.wrap_numbers), root.findViewById(R.id.bottom_bar), root.findViewById(R.id.photo_share),
        root.findViewById(R.id.photo_edit), root.findViewById(R.id.photo_gif_share), root.findViewById(R.id.photo_tool_bar),
        root.findViewById(R.id.photo_view_back_icon), root.findViewById(R.id.photo_view_pager),
        root.findViewById(R.id.toolbar_title));
  }
}
