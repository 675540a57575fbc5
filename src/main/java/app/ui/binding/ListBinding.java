/*
 * Inflates the gallery list fragment layout and keeps its back button, title, header, navigation
 * bar and RecyclerView.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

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
    public final ConstraintLayout navigationBar;

    /**
     * toolbar is held as navigationBar; header comes from profileMenu and recyclerView from bottomNavigation,
     * so the ConstraintLayout arguments must stay in order.
     */
    public ListBinding(ConstraintLayout root, AppCompatImageButton backBtn, ConstraintLayout toolbar, ConstraintLayout profileMenu, RecyclerView bottomNavigation, AppCompatTextView title) {
        this.root = root;
        this.backButton = backBtn;
        this.header = profileMenu;
        this.recyclerView = bottomNavigation;
        this.titleText = title;
        this.navigationBar = toolbar;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root has no layout params until it is added to one.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_gallery_list, null, false);
        // Lookups follow the constructor order: navigation_bar fills toolbar, header fills
        // profileMenu and recycler_view fills bottomNavigation; swapping the two ConstraintLayout
        // lookups would cross header and navigationBar with no error.
        return new ListBinding(root, root.findViewById(R.id.back_button), root.findViewById(R.id.navigation_bar),
                root.findViewById(R.id.header), root.findViewById(R.id.recycler_view), root.findViewById(R.id.title_text));
    }
}
