/*
 * Holds a constraint-layout root and its RecyclerView; rootView becomes root and listView becomes
 * recyclerView.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public RecyclerBinding(ConstraintLayout rootView, RecyclerView listView) {
        this.root = rootView;
        this.recyclerView = listView;
    }
}
