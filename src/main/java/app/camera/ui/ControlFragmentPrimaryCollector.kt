/*
 * Collects the view model's recording flag into a visibility collector for the fragment.
 */
package app.camera.ui

inline suspend fun ControlFragmentPrimaryCollector(fragment: CameraControlFragment) {
    fragment.viewModel.isRecording.collect(ViewVisibilityCollector(fragment))
}
