/*
 * Collects the view model's effect name into a collector that activates the fragment's action
 * view.
 */
package app.camera.ui

inline suspend fun ControlFragmentSecondaryCollector(fragment: CameraControlFragment) {
    fragment.viewModel.effectName.collect(ActivateOnTextCollector(fragment))
}
