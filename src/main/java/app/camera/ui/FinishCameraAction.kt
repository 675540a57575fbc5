/*
 * Serves as a dialog callback that cancels and drops any pending native library update call, then
 * dismisses the dialog and finishes the camera activity.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import androidx.fragment.app.DialogFragment

class FinishCameraAction(private val activity: CameraActivity): (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.run {
            nativeLibsUpdateManager.run {
                updateCall?.cancel()
                updateCall = null
            }
        }
        dialog.dismiss()
        activity.finish()
    }
}
