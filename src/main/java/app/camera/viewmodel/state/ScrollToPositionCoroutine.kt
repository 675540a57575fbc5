/*
 * Suspending callable that emits its stored position into the gallery view model's progress flow.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel

class ScrollToPositionCoroutine(private val viewModel: GalleryViewModel, private val position: Int) {
    suspend operator fun invoke() {
        viewModel.progressFlow.emit(position)
    }
}
