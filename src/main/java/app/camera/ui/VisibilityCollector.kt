/*
 * Maps each trackingLostState value to a tip action: true schedules the delayed record-video tip
 * and false dismisses the tip. It keeps no state, so a repeated value repeats the call.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.TipState
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(
    private val fragment: CameraControlFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> {
                fragment.viewModel.showRecordVideoTipDelay()
            }

            false -> {
                fragment.viewModel.setTipState(TipState.DISMISS)
            }
        }
    }
}
