/*
 * Inflates the template-matching fragment layout and keeps its ConstraintLayout root and the
 * RecordableSurfaceView under the surface ID.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import ai.rendaro.ecs.RecordableSurfaceView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SurfaceBinding {
    public final ConstraintLayout root;
    public final RecordableSurfaceView surface;

    public SurfaceBinding(ConstraintLayout root, RecordableSurfaceView surface) {
        this.root = root;
        this.surface = surface;
    }

    public static SurfaceBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_template_matching, null, false);
        // surface is null when the layout has no view with the surface ID.
        return new SurfaceBinding(root, root.findViewById(R.id.surface));
    }
}
