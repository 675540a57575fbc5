/*
 * Waits 150 ms after a dismiss, then rotates the snackbar and shows it again.
 */
package app.camera.ui

import kotlinx.coroutines.delay

internal suspend fun CameraControlFragment.snackbarDismissJob(rotation: Int) {
        delay(150)
        rotateSnackbar(rotation)
        snackbar?.show()
    }
