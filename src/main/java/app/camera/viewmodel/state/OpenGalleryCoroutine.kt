/*
 * Opens GalleryActivity in normal mode through the view model's router and suspends until that
 * screen returns. The top-level function only forwards to the extension.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.view.gallery.GalleryActivity
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel

suspend fun OpenGalleryCoroutine(viewModel: CameraUIViewModel) = viewModel.openGalleryCoroutine()

suspend fun CameraUIViewModel.openGalleryCoroutine() {
    // awaitResult's value is dropped, so the call only waits.
    router.topNavigation().navigate(
        GalleryActivity::class.java, "mode" to GalleryViewModel.Mode.NORMAL.name,
        "preview_uri" to null
    ).awaitResult()
}
