/*
 * Drives a progress dialog from the native-library update manager and then starts the update. The
 * extension function builds a NativeLibsCheck on its receiver scope and invokes it at once.
 * Invoking it launches three collectors on that scope, for progress, failure and completion, which
 * rebind or dismiss the same dialog, and then calls startUpdate.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import app.sheet.ProgressDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.nativeLibsCheck(activity: CameraActivity, progressDialog: ProgressDialogFragment) =
    NativeLibsCheck(this, activity, progressDialog)()

class NativeLibsCheck(
    private val scope: CoroutineScope,
    private val activity: CameraActivity,
    private val progressDialog: ProgressDialogFragment
) {

    operator fun invoke() {
        scope.launch {
            // collectLatest cancels any block still running for an older value, so the newest
            // progress wins; each emission binds a fresh parameters object carrying max and
            // progress.
            activity.nativeLibsUpdateManager.progressFlow.collectLatest {
                progressDialog
                    .bindParameters(
                        ProgressDialogFragment.ProgressParameters().also { parameters ->
                            parameters.max = it.totalBytes.toInt()
                            parameters.progress = it.progressBytes.toInt()
                        }
                    )
            }
        }
        scope.launch {
            activity.nativeLibsUpdateManager.failureFlow.collectLatest {
                progressDialog
                    .bindParameters(
                        ProgressDialogFragment.ProgressParameters().also { parameters ->
                            parameters.messageResId = R.string.update_failed
                            parameters.confirmTextResId = R.string.retry
                            // Retry puts the dialog back to the updating message, drops the
                            // confirm handler and restarts the update, and later emissions reach
                            // the collectors launched above.
                            parameters.onConfirm = {
                                // Start downloading again
                                progressDialog
                                    .bindParameters(
                                        ProgressDialogFragment.ProgressParameters().also { parameters ->
                                            parameters.messageResId = R.string.updating
                                            parameters.confirmText = ""
                                            parameters.onConfirm = null
                                        }
                                    )
                                this@NativeLibsCheck.activity.nativeLibsUpdateManager.startUpdate()
                            }
                        }
                    )
            }
        }
        scope.launch {
            activity.nativeLibsUpdateManager.completeFlow.collectLatest {
                // Dismissing does not cancel the three collectors, which run until the scope ends.
                progressDialog.dismiss()
            }
        }
        activity.nativeLibsUpdateManager.startUpdate()
    }
}
