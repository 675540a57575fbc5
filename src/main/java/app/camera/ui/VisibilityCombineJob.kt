/*
 * Shows the overlay only while both tracking and recording are true. resetOverlayVisibility hides
 * it unconditionally.
 */
package app.camera.ui

import android.view.View

internal suspend fun CameraControlFragment.visibilityCombineJob(
        tracking: Boolean,
        recording: Boolean,
    ) {
        binding.overlay.visibility = if (tracking && recording) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

 fun CameraControlFragment.resetOverlayVisibility() {
        binding.overlay.visibility = View.INVISIBLE
    }
