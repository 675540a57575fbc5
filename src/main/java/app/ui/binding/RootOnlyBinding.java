/*
 * Holds only the constraint-layout root passed to the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding {
    public final ConstraintLayout root;

    public RootOnlyBinding(ConstraintLayout rootView) {
        this.root = rootView;
    }
}
