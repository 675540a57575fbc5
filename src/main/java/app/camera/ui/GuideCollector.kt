/*
 * Starts the guide dialog when the camera enters RecordingState, but only if the guideCompleted
 * preference is false, preview mode is off and shouldShowGuide returns false. The dialog coroutine
 * runs on the view lifecycle scope through launchWhenStarted, so it waits until the view is at
 * least started.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector

internal class GuideCollector(
        private val fragment: CameraControlFragment,
    ) : FlowCollector<CameraUIViewModel.CameraState> {
        override suspend fun emit(state: CameraUIViewModel.CameraState) {
            val f = fragment
            if (state == CameraUIViewModel.CameraState.RecordingState) {
                if (!f.preferenceStore.sharedPreferences.getBoolean(
                    "guideCompleted",
                    false
                ) &&
                    !f.cameraViewModel.isPreviewMode() &&
                    !f.preferenceStore.shouldShowGuide()
                ) {
                    f.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        f.guideDialogCoroutine()
                    }
                }
            }
        }
    }
