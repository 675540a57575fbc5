/*
 * Holds a constraint-layout row with a text label and a divider view; upperDivider becomes
 * divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemInfoBinding {
    public final TextView label;
    public final ConstraintLayout root;
    public final View divider;

    public ItemInfoBinding(ConstraintLayout root, View upperDivider, TextView label) {
        this.root = root;
        this.divider = upperDivider;
        this.label = label;
    }
}
