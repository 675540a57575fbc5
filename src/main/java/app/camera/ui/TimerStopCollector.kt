/*
 * When the action switch becomes disabled, cancels and clears any running timer and resets the
 * button state to NORMAL. True values are ignored.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TimerStopCollector(private val fragment: CameraControlFragment) : FlowCollector<Boolean> {
        override suspend fun emit(isEnabled: Boolean) {
            if (!isEnabled) {
                fragment.timer?.cancel()
                fragment.timer = null
                fragment.cameraViewModel.setButtonState(CameraUIViewModel.ButtonState.NORMAL)
            }
        }
    }
