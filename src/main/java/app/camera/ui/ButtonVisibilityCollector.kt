/*
 * Shows or hides the switch, mode and lock buttons together from one boolean value. Hidden buttons
 * become INVISIBLE rather than GONE, so they keep their space in the layout.
 */
package app.camera.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonVisibilityCollector(private val fragment: CameraControlFragment) : FlowCollector<Boolean> {
        override suspend fun emit(isVisible: Boolean) {
            fragment.binding.btnSwitch.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            fragment.binding.btnMode.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

            val isLockVisible = isVisible
            fragment.binding.btnLock.visibility = if (isLockVisible.not()) View.INVISIBLE else View.VISIBLE
        }
    }
