/*
 * Inflates the fragment_sticker_collection layout, optionally adds it to a parent, and stores its
 * views, wrapping the tags child in its own binding through TouchTagsBinding.bind. Each view also
 * appears under a second field name matching its layout ID.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLoadingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TouchTagsBinding emptyState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TouchTagsBinding tags;

  public ListLoadingBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton retry,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TouchTagsBinding emptyState, @NonNull AppCompatTextView errorText) {
    this.root = root;
    this.retryButton = retry;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    // titleText and txtDescription both hold the errorText argument, the txt_description view,
    // just as rvStickers, btnRetry and tags repeat recyclerView, retryButton and emptyState.
    this.titleText = errorText;
    this.rvStickers = recyclerView;
    this.txtDescription = errorText;
    this.btnRetry = retry;
    this.tags = emptyState;
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so root gets layout params from parent. addView
    // below attaches it only when asked, and in that case parent must be non-null.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_sticker_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ListLoadingBinding(root, root.findViewById(R.id.btn_retry), root.findViewById(R.id.progress_bar),
        root.findViewById(R.id.rv_stickers), TouchTagsBinding.bind(root.findViewById(R.id.tags)),
        root.findViewById(R.id.txt_description));
  }
}
