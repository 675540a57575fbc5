/*
 * On every value, hides the tip view and cancels its pending show and hide callbacks. A true value
 * then schedules both callbacks again.
 */
package app.camera.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class OverlayCollector(
        private val fragment: CameraControlFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(isVisible: Boolean) {
            val root = fragment.binding.root
            // Clearing both callbacks first stops a tip queued by an earlier emission from
            // appearing after a false value arrives.
            root.removeCallbacks(fragment.tipAction)
            root.removeCallbacks(fragment.hideTipAction)
            fragment.binding.tipView.visibility = View.GONE
            if (isVisible) {
                // The tip shows 200 ms after the value and hides 3200 ms after it, so it stays up
                // for about 3 seconds.
                root.postDelayed(fragment.tipAction, 200)
                root.postDelayed(fragment.hideTipAction, 3200)
            }
        }
    }
