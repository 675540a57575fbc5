/*
 * Runs one of two no-argument callbacks on the CameraControlFragment target, chosen by action
 * code. Code 0 hides the tip, marks it dismissed and schedules the record-video tip. Code 1 shows
 * the tip outside preview mode when its state is SHOW.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.TipState.DISMISS
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.TipState.SHOW
import android.view.View
import kotlin.jvm.internal.Lambda

class ControlsVisibilityAction(
	private val action: Int,
	private val target: Any
) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		val fragment = target as CameraControlFragment
		// Codes other than 0 and 1 throw IllegalStateException.
		when (action) {
            0 -> {
		        fragment.run {
					binding.tipView.visibility = View.GONE
					viewModel.setTipState(DISMISS)
			        viewModel.showRecordVideoTipDelay()
		        }
            }

            1 -> {
		        fragment.run {
			        if (!viewModel.isPreviewMode()) {
				        // a visible snackbar takes precedence over the tip
				        if (snackbar?.isShownOrQueued == true) return@run
				        if (viewModel.tipState == SHOW) {
					        binding.tipView.visibility = View.VISIBLE
				        }
			        }
		        }
            }
            else -> throw IllegalStateException()
        }
	}
}
