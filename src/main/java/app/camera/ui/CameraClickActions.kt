/*
 * Handles camera-screen view clicks, choosing the work by a numeric action code and running it on
 * the CameraControlFragment passed as target. Most branches open a sheet, dialog or gallery and
 * then dismiss the tip through setTipState(DISMISS). The others advance the sticker position,
 * clear elements or finish the activity. An unknown code throws IllegalStateException.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.TipState.DISMISS
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.camera.viewmodel.state.OpenGalleryCoroutine
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class CameraClickActions(
	private val action: Int,
	private val target: Any
) : Lambda<Unit>(1), Function1<View, Unit> {
	override fun invoke(it: View) {
		// The target must be a CameraControlFragment, or the cast throws ClassCastException.
		val fragment = target as CameraControlFragment
        when (action) {
            0 -> {
				fragment.viewModel.run {
					// collectEffectCount observes stickerPosition, so each increment can flip the
					// effect toggle.
					stickerPosition.value = stickerPosition.value + 1
					showRecordVideoTipDelay()
				}
			}

            // launchWhenStarted holds the clearing until the fragment is at least STARTED.
            1 -> fragment.lifecycleScope.launchWhenStarted { tapOnViewClearAllElements(fragment) }
            2 -> {
		        fragment.run {
			        val ft = childFragmentManager
			        // An already added sheet is removed before show() adds it again.
			        if (stickerSelectionFragment?.isAdded == true) {
				        ft.beginTransaction().remove(stickerSelectionFragment!!).commit()
			        }
			        stickerSelectionFragment?.show(ft, "StickerSelection")
			        viewModel.setTipState(DISMISS)
		        }
            }

            3 -> fragment.requireActivity().finish()
            4 -> {
		        val ft = fragment.childFragmentManager
		        GuideDialog().let {
			        it.show(ft, null)
			        it.dismissCallback = ViewModelResetLambda(fragment)
		        }
		        fragment.viewModel.setTipState(DISMISS)
	        }

            5 -> {
		        fragment.run {
			        effectSheet?.show(childFragmentManager, "EffectSelection")
			        viewModel.setTipState(DISMISS)
		        }
            }

            6 -> {
				fragment.viewModel.run {
					// The gallery coroutine runs in the view model's scope, so it is tied to the
					// view model's lifetime rather than the fragment's.
					viewModelScope.launch { OpenGalleryCoroutine(fragment.viewModel) }
					fragment.viewModel.setTipState(DISMISS)
				}
            }
            else -> throw IllegalStateException()
        }
	}
}
