/*
 * Runnable holding a PathOptimizationGLSurfaceView reference set at construction. Running it fails
 * through Kotlin's Intrinsics null check if that reference is null, and otherwise returns with no
 * effect.
 */
package app.sheet;

import ai.rendaro.apps.xootopia.view.widget.PathOptimizationGLSurfaceView;

import kotlin.jvm.internal.Intrinsics;

public final class GlViewRunnable implements Runnable {
    public GlViewRunnable(PathOptimizationGLSurfaceView this$0) {
      super();
      this.this$0 = this$0;
    }

    public final PathOptimizationGLSurfaceView this$0;

    // Only checks the captured view; nothing else is done.
    @Override
    public final void run() {
        PathOptimizationGLSurfaceView this$1 = this.this$0;
        PathOptimizationGLSurfaceView.Companion companion = PathOptimizationGLSurfaceView.Companion;
        Intrinsics.checkNotNullParameter(this$1, "this$0");

    }
}
