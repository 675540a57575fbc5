package app.ui.binding;

import ai.rendaro.ecs.RecordableSurfaceView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and the recordable surface view passed in.
 */
public final class SurfaceBinding {
    public final ConstraintLayout root;
    public final RecordableSurfaceView surface;

    public SurfaceBinding(ConstraintLayout root, RecordableSurfaceView surface) {
        this.root = root;
        this.surface = surface;
    }
}
