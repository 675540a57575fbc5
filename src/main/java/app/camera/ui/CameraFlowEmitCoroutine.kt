/*
 * Emits one Unit into the view model's recordEvents flow, suspending if needed.
 */
package app.camera.ui

suspend fun CameraFlowEmitCoroutine(fragment: CameraControlFragment) {
    fragment.viewModel.recordEvents.emit(Unit)
}
