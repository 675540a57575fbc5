/*
 * Tears down what the enter handler set up: it detaches the renderer and frame listener, pauses
 * video, signals ready, then releases the Surface.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState

internal class ExitSurfaceHandler(
    private val view: RecordableSurfaceView
) :
    (SurfaceState.StoppedState, SurfaceAction) -> Unit {

    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction) {
        FencePool.initialized = false

        view.eglRenderer.surfaceDestroyed(view.holder)
        view.surfaceTextureHelper.stopListening()
        view.eglRenderer.pauseVideo()
        view.renderCallback?.onReady()
        view.surface?.release()
        // Clearing the field lets the next enter build a fresh Surface.
        view.surface = null
    }
}
