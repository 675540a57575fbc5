/*
 * Routes every button visibility value to a ButtonVisibilityCollector.
 */
package app.camera.ui

internal suspend fun CameraControlFragment.buttonVisibilityJob() {
        cameraViewModel.buttonVisibilityFlow.collect(ButtonVisibilityCollector(this))
    }
