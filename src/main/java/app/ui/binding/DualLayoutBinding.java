/*
 * Keeps the root and content constraint layouts; the debug frame and screen image passed to the
 * constructor are not kept.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding {
    public final ConstraintLayout content;
    public final ConstraintLayout root;

    public DualLayoutBinding(ConstraintLayout root, FrameLayout debug, ConstraintLayout content, ImageView screen) {
        this.root = root;
        this.content = content;
    }
}
