/*
 * Stores the given flag in the view model's trackingLost state holder.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel

fun CameraUIViewModel.onTrackingStatusChange(status: Boolean) {
    trackingLost.value = status
}
