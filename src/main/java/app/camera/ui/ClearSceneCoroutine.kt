/*
 * Handles a tap that clears the camera scene. With no sticker selected, it asks for confirmation
 * in a dialog first; otherwise it clears at once. Clearing is signalled by emitting on
 * resetEvents.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import androidx.lifecycle.lifecycleScope

suspend fun tapOnViewClearAllElements(fragment: CameraControlFragment) = fragment.clearScene()

private suspend fun CameraControlFragment.clearScene() {
    // no sticker selected, so clear scene
    if (cameraViewModel.selectedSticker.value == null) {
        // Hides the tip while the dialog is shown. Dismissing the dialog schedules the
        // record-video tip again.
        cameraViewModel.setTipState(CameraUIViewModel.TipState.DISMISS)
        ClearSceneDialogFragment(
            ClearSceneDialogFragment.DialogParams().apply {
                titleResId = R.string.clear_scene_title
                messageResId = R.string.clear_scene_content
                negativeTextResId = R.string.cancel
                negativeBlock = null
                positiveTextResId = R.string.clear_scene_button
                // The emit waits until the fragment is resumed, so a confirmation tapped while
                // paused still takes effect.
                positiveBlock = {
                    lifecycleScope.launchWhenResumed { cameraViewModel.resetEvents.emit(Unit) }
                }
                dismissBlock = {
                    cameraViewModel.showRecordVideoTipDelay()
                }
            }
        ).run { show(this@clearScene.childFragmentManager, toString()) }
    } else {
        // With a sticker selected, no confirmation is asked; the tip is rescheduled right away.
        cameraViewModel.resetEvents.emit(Unit)
        cameraViewModel.showRecordVideoTipDelay()
    }
}
