/*
 * Forwards each tracking-lost flag to a SnackbarStateCollector.
 */
package app.camera.ui

internal suspend fun CameraControlFragment.snackbarStateJob() {
        cameraViewModel.showTrackingLostSnackbar.collect(SnackbarStateCollector(this))
    }
