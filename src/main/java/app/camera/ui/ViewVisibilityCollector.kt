/*
 * Shows the capture button on true; on false it becomes INVISIBLE and keeps its space.
 */
package app.camera.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ViewVisibilityCollector(private val fragment: CameraControlFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding.btnCapture.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }
    }
