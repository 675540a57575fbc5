/*
 * Sets up rendering for a view whose machine is in the stopped state. It attaches the WebRTC
 * renderer and frame listener, installs the log bridge, then wraps the helper's texture in a
 * Surface and reports it and the frame size to the render callback.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import android.view.Surface
import org.webrtc.Loggable
import org.webrtc.Logging

internal class EnterSurfaceHandler(
    private val view: RecordableSurfaceView
) :
    (SurfaceState.StoppedState, SurfaceAction) -> Unit {

    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction) {
        // The exit handler clears this flag, so it is true only between the two runs.
        FencePool.initialized = true

        view.eglRenderer.surfaceCreated(view.holder)
        view.surfaceTextureHelper.startListening(FrameForwarder(view))
        view.eglRenderer.setFpsReduction(30f)

        // redirect webrtc logging to Timber; injectLoggable is not public API
        Logging::class.java.getDeclaredMethod(
            "injectLoggable", Loggable::class.java, Logging.Severity::class.java
        ).apply {
            isAccessible = true
            // The null receiver works because injectLoggable is static.
            invoke(null, WebRtcLogBridge(), Logging.Severity.LS_WARNING)
        }

        view.surface = Surface(view.surfaceTextureHelper.surfaceTexture)
        // surface was assigned just above, so the assertion cannot fail here.
        view.renderCallback?.onSurfaceAvailable(view.surface!!)

        view.surfaceTextureHelper.setTextureSize(view.frameWidth, view.frameHeight)

        view.renderCallback?.onSizeChanged(view.frameWidth, view.frameHeight)
    }
}
