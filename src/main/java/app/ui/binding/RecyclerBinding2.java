/*
 * Wraps an already inflated view, taking it as the root and finding its recycler_view child.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBinding2 bind(@NonNull View view) {
    // The cast throws ClassCastException if view is not a ConstraintLayout; a missing
    // recycler_view child gives null.
    ConstraintLayout root = (ConstraintLayout) view;
    return new RecyclerBinding2(root, root.findViewById(R.id.recycler_view));
  }
}
