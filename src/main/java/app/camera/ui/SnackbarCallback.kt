/*
 * Ties the tip state to the snackbar's life. Once the snackbar is shown, the view model's tip
 * state becomes DISMISS. On any dismissal, whatever its event code, showRecordVideoTipDelay is
 * called.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal class SnackbarCallback(private val fragment: CameraControlFragment) :
    BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(transientBottomBar: Snackbar?) {
        fragment.viewModel.tipState = CameraUIViewModel.TipState.DISMISS
    }

    override fun onDismissed(
        transientBottomBar: Snackbar?,
        event: Int,
    ) {
        fragment.viewModel.showRecordVideoTipDelay()
    }
}
