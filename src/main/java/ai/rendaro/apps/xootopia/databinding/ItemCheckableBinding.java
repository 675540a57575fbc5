/*
 * Inflates the item_checkable layout and holds its root, the title TextView and the check_box
 * view, adding the root to a parent only on request.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the item_checkable layout.
 */
public final class ItemCheckableBinding {
    public final ConstraintLayout root;
    public final TextView txtTitle;
    /**
     * Typed as View, so callers need a cast to use any checkable API of the check_box view.
     */
    public final View checkBox;

    public ItemCheckableBinding(ConstraintLayout root, TextView txtTitle, View checkBox) {
        this.root = root;
        this.txtTitle = txtTitle;
        this.checkBox = checkBox;
    }

    public static ItemCheckableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_checkable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids map by position: txt_title goes to txtTitle and check_box goes to checkBox.
        return new ItemCheckableBinding(root, root.findViewById(R.id.txt_title), root.findViewById(R.id.check_box));
    }
}
