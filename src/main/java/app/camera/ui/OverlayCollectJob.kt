/*
 * Sends every tip-visibility value to an OverlayCollector.
 */
package app.camera.ui

internal suspend fun CameraControlFragment.overlayCollectJob() {
        cameraViewModel.tipVisibleState.collect(OverlayCollector(this))
    }
