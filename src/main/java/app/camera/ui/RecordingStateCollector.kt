/*
 * Animates the record button for each ButtonState. The foreground TransitionDrawable cross-fades
 * between its layers, the recording indicator shows or hides, and the progress ring and foreground
 * grow on long press. Any state other than the three handled ones changes nothing.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.ButtonState
import android.graphics.drawable.TransitionDrawable
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class RecordingStateCollector(
    private val fragment: CameraControlFragment,
) : FlowCollector<CameraUIViewModel.ButtonState> {
    override suspend fun emit(value: CameraUIViewModel.ButtonState) {
        // recordForeground must hold a TransitionDrawable, or this cast throws.
        val foregroundRecording =
            fragment.binding.recordForeground.drawable as TransitionDrawable
        foregroundRecording.isCrossFadeEnabled = true
        when (value) {
            ButtonState.RECORDING -> {
                fragment.binding.recordingIndicator.visibility = View.VISIBLE
                foregroundRecording.startTransition(300)
            }

            ButtonState.IDLE -> {
                fragment.binding.recordingIndicator.visibility = View.INVISIBLE
                // This resets the progress ring to full, 10000 of 10000.
                fragment.binding.recordProgress.max = 10000
                fragment.binding.recordProgress.progress = 10000
                if (fragment.viewModel.previousButtonState == ButtonState.LONG_PRESSED_RECORDING ||
                    fragment.viewModel.previousButtonState == ButtonState.RECORDING
                ) {
                    // Only when leaving a recording state: startTransition(0) moves to the end
                    // layer at once, then the reverse fades back to the first layer over 300 ms.
                    foregroundRecording.startTransition(0)
                    foregroundRecording.reverseTransition(300)
                }
                fragment.binding.recordProgress.animate().scaleX(1f).scaleY(1f).start()
                fragment.binding.recordForeground.animate().scaleX(1f).scaleY(1f).start()
            }

            ButtonState.LONG_PRESSED_RECORDING -> {
                // dismissAllowingStateLoss lets the sheet close even after the fragment's state
                // has been saved.
                if (fragment.bottomSheet?.isVisible == true) {
                    fragment.bottomSheet?.dismissAllowingStateLoss()
                }
                // Long press scales both ring and foreground to 1.3 times; IDLE animates them back
                // to 1.
                fragment.binding.recordProgress.animate().scaleX(1.3f).scaleY(1.3f).start()
                fragment.binding.recordForeground.animate().scaleX(1.3f).scaleY(1.3f).start()
            }

            else -> {
            }
        }
    }
}
