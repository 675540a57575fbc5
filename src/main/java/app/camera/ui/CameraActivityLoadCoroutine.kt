/*
 * Suspends until the current sticker list gives its first value, then refreshes that list's
 * download status.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import app.di.awaitFirstValue

suspend fun CameraActivity.fetchFromCache() = cameraViewModel.run {
    currentStickers.awaitFirstValue().updateDownloadStatus()
}
