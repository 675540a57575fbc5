/*
 * After two seconds, shows an indefinite tracking-lost snackbar, but only if the view model still
 * asks for it.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.camera_ui.CameraControlSnackbarBehavior
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay

suspend fun TrackingLostSnackbarCoroutine(fragment: CameraControlFragment) {
    delay(2000)
    if (fragment.viewModel.showTrackingLostSnackbar.value) {
        // Any snackbar already on screen is dismissed and replaced, so the fragment holds at most
        // one.
        fragment.snackbar?.dismiss()
        fragment.snackbar = null
        val binding = fragment.binding
        // LENGTH_INDEFINITE keeps it visible until dismissed in code or by the user.
        val snackBar = Snackbar.make(binding.snackbarAnchor, R.string.snackbar_trackinglost, Snackbar.LENGTH_INDEFINITE)
        fragment.snackbar = snackBar

        snackBar.view.findViewById<View>(R.id.snackbar_text).setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

        snackBar.setBehavior(CameraControlSnackbarBehavior())
        // register the dismiss callback
        snackBar.addCallback(app.camera.ui.SnackbarCallback(fragment))
        snackBar.show()
    }
}
