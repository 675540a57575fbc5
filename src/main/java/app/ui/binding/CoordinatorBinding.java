/*
 * Holds only the coordinator layout; the fragment container argument is not stored.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

public final class CoordinatorBinding {
    public final CoordinatorLayout coordinator;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout, FragmentContainerView coordinatedContainer) {
        this.coordinator = coordinatorLayout;
    }
}
