package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout header;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;

    /**
     * toolbar is not held; header comes from profileMenu and recyclerView from bottomNavigation,
     * so the ConstraintLayout arguments must stay in order.
     */
    public ListBinding(ConstraintLayout root, AppCompatImageButton backBtn, ConstraintLayout toolbar, ConstraintLayout profileMenu, RecyclerView bottomNavigation, AppCompatTextView title) {
        this.root = root;
        this.backButton = backBtn;
        this.header = profileMenu;
        this.recyclerView = bottomNavigation;
        this.titleText = title;
    }
}
