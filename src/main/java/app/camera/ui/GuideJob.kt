/*
 * Passes each camera state to a GuideCollector, which may open the guide dialog.
 */
package app.camera.ui

internal suspend fun CameraControlFragment.guideJob() {
        cameraViewModel.cameraStateFlow.collect(GuideCollector(this))
    }
