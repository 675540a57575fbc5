/*
 * After a short pause, marks the activity's download as succeeded and moves its page index forward
 * one step.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import kotlinx.coroutines.delay

suspend fun DownloadSucceedCoroutine(activity: CameraActivity) {
    // Waits 200 ms before updating state.
    delay(200L)
    activity.cameraViewModel.downloadState.value= CameraUIViewModel.DownloadState.DOWNLOAD_SUCCEED
    val pageIndex = activity.cameraViewModel.pageIndex
    // Reads, then writes, so 2 becomes 3.
    pageIndex.value = pageIndex.value + 1
}
