/*
 * Rotates the rotating view and the action and delete buttons to each emitted angle, but only
 * while the button state is NORMAL and no media type reports active. A snackbar that is already
 * showing is dismissed, then rotated and shown again from a coroutine on the supplied scope.
 * Otherwise rotateSnackbar is applied directly.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import app.di.rotate as rotateView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RotationCollector(
        private val fragment: CameraControlFragment,
        private val scope: CoroutineScope,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val f = fragment
            if (f.cameraViewModel.buttonStateFlow.value != CameraUIViewModel.ButtonState.NORMAL) {
                return
            }

            if (f.cameraViewModel.mediaType?.isActive() == true) return

            f.binding.rotatingView.rotation = value.toFloat()
            f.binding.btnAction.rotateView(value)
            f.binding.btnDelete.rotateView(value)

            if (f.snackbar?.isShown == true) {
                f.snackbar!!.dismiss()
                // Launching here keeps emit from suspending through the 150 ms wait in
                // snackbarDismissJob, so later angles are still handled.
                scope.launch {
                    f.snackbarDismissJob(value)
                }
            } else {
                f.rotateSnackbar(value)
            }
        }
    }
