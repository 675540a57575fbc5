/*
 * Asks for the camera activity's permissions, suspending while dialogs collect the user's answers,
 * then starts the camera on success or closes the activity. Both dialogs report through a
 * continuation given by requestPermissions, each button resuming it with true or false. The
 * boolean returned by requestPermissions alone picks the outcome.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import app.sheet.AlertDialogFragment
import app.sheet.PermissionsDialogFragment
import kotlin.coroutines.resume

/**
 * Lower-case alias that forwards to the function below.
 */
suspend fun requestPermissionsCoroutine(activity: CameraActivity) = RequestPermissionsCoroutine(activity)

suspend fun RequestPermissionsCoroutine(activity: CameraActivity) {
    // Passes every permission in CameraActivity.permissions; the trailing block shows the
    // rationale dialog, and onDenied shows a follow-up after a denial.
    val isGranted = activity.permissions.requestPermissions(*CameraActivity.permissions,
        onDenied = { continuation ->
            // Ask the user to confirm their selection after they deny a permission
            val params = AlertDialogFragment.AlertParameters().apply {
                // Cancelling is disabled, so the answer comes from one of the buttons.
                cancelable = false
                titleResId = R.string.permissions
                messageResId = R.string.permission_rationale_ask_again
                positiveTextResId = R.string.okay
                // Okay resumes with true and Quit with false.
                onPositive = {
                    continuation.resume(true)
                }
                negativeTextResId = R.string.quit
                onNegative = {
                    continuation.resume(false)
                }
            }
            val dialog = AlertDialogFragment(params)
            dialog.show(activity.supportFragmentManager, dialog.toString())
        })
    { continuation ->
        val params = PermissionsDialogFragment.PermissionsParameters().apply {
            // Like the alert above, cancelling is disabled and each choice resumes the
            // continuation once.
            cancellable = false
            requestCamera = true
            requestMicrophone = true
            requestStorage = true
            // Agree resumes with true and deny with false.
            onAgreeListener = {
                continuation.resume(true)
            }
            onDenyListener = {
                continuation.resume(false)
            }
        }
        val dialog = PermissionsDialogFragment(params)
        dialog.show(activity.supportFragmentManager, "PermissionsRationaleDialogFragment")
    }
    // Granting sets the privacy flag before the camera is started.
    if (isGranted) {
        activity.privacyManager.permissionGranted.value = true
        activity.initCamera()
    } else {
        // Without the permissions, the activity is closed instead of running without the camera.
        activity.finish()
    }
}
