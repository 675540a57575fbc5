/*
 * Enter and exit handlers for a RecordableSurfaceView's rendering state, chosen by kind. Both
 * handlers cast their arguments to the rendering state and the triggering action, then act on the
 * view held in target. Entry stores the holder's Surface in the view's surface field and passes it
 * and the view's frame size to the render callback. Exit notifies the callback and clears that
 * field, so a later entry must fetch the surface again.
 */
package unnamed;

import ai.rendaro.ecs.RecordableSurfaceView;

import android.view.Surface;
import android.view.SurfaceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurfaceLifecycleAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object target;

    // kind 0 runs when the rendering state is entered, kind 1 when it is left
    @Override
    public final Unit invoke(Object state, Object action) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            RecordableSurfaceView.SurfaceState.RenderingState state2 = (RecordableSurfaceView.SurfaceState.RenderingState) state;
            RecordableSurfaceView.SurfaceAction action2 = (RecordableSurfaceView.SurfaceAction) action;
            Intrinsics.checkNotNullParameter(state2, "$this$onExit");
            Intrinsics.checkNotNullParameter(action2, "it");
            // The callback is notified before surface is nulled, and the field is cleared even
            // when no callback is registered.
            RecordableSurfaceView.RenderCallback renderCallback = ((RecordableSurfaceView) this.target).getRenderCallback();
            if (renderCallback != null) {
                renderCallback.onReady();
            }
            ((RecordableSurfaceView) this.target).surface = null;
            return Unit.INSTANCE;
        }
        RecordableSurfaceView.SurfaceState.RenderingState state2 = (RecordableSurfaceView.SurfaceState.RenderingState) state;
        RecordableSurfaceView.SurfaceAction action2 = (RecordableSurfaceView.SurfaceAction) action;
        Intrinsics.checkNotNullParameter(state2, "$this$onEnter");
        Intrinsics.checkNotNullParameter(action2, "it");
        RecordableSurfaceView view = (RecordableSurfaceView) this.target;
        SurfaceHolder holder = view.surfaceHolder;
        // Entering rendering requires a surface holder; a null holder throws here instead of
        // leaving surface null.
        Intrinsics.checkNotNull(holder);
        view.surface = holder.getSurface();
        // The callback is fetched again for each notification, so if onSurfaceAvailable replaces
        // or removes it, the size goes to the new callback or is skipped.
        RecordableSurfaceView.RenderCallback renderCallback = ((RecordableSurfaceView) this.target).getRenderCallback();
        if (renderCallback != null) {
            Surface surface = ((RecordableSurfaceView) this.target).surface;
            Intrinsics.checkNotNull(surface);
            renderCallback.onSurfaceAvailable(surface);
        }
        RecordableSurfaceView.RenderCallback renderCallback1 = ((RecordableSurfaceView) this.target).getRenderCallback();
        if (renderCallback1 != null) {
            RecordableSurfaceView view2 = (RecordableSurfaceView) this.target;
            // The size comes from frameWidth and frameHeight already stored on the view, so the
            // callback gets the current frame size right after the surface.
            renderCallback1.onSizeChanged(view2.frameWidth, view2.frameHeight);
        }
        return Unit.INSTANCE;
    }

    public SurfaceLifecycleAction(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }
}
