/*
 * Maps the tracking-lost flag onto the snackbar. False dismisses the snackbar and clears the
 * fragment's reference, so later null checks find none. True launches
 * trackingLostSnackbarCoroutine on the view lifecycle scope once the view is started.
 */
package app.camera.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarStateCollector(
        private val fragment: CameraControlFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val f = fragment
            if (!value) {
                // Dismiss the existing Snackbar
                f.snackbar?.dismiss()
                f.snackbar = null
            } else {
                // Launch a new coroutine for tracking lost snackbar
                f.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    f.trackingLostSnackbarCoroutine()
                }
            }
        }
    }
