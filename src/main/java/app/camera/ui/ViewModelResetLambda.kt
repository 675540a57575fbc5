/*
 * Calling it asks the view model to show the record-video tip after a delay.
 */
package app.camera.ui

class ViewModelResetLambda(private val fragment: CameraControlFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.showRecordVideoTipDelay()
    }
}
