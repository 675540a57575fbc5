/*
 * Marks the fragment's action view activated when a collected string is non-empty, and deactivated
 * when empty.
 */
package app.camera.ui

import kotlinx.coroutines.flow.FlowCollector

class ActivateOnTextCollector(private val fragment: CameraControlFragment): FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.actionView.isActivated = value.isNotEmpty()
    }
}
