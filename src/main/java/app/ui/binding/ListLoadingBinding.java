package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a list with loading states: RecyclerView, ProgressBar, retry button, a nested
 * TouchTagsBinding for the empty state, and a text view.
 */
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

  /**
   * The field titleText receives the errorText argument, and retryButton receives retry.
   */
  public ListLoadingBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton retry,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TouchTagsBinding emptyState, @NonNull AppCompatTextView errorText) {
    this.root = root;
    this.retryButton = retry;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.titleText = errorText;
  }
}
