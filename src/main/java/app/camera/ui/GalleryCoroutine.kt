/*
 * Collects mediaRepository.items into a GalleryCollector until the calling coroutine is cancelled
 * or the flow ends; the scope is unused.
 */
package app.camera.ui

import kotlinx.coroutines.CoroutineScope

class GalleryCoroutine(
    private val fragment: CameraControlFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.mediaRepository.items.collect(GalleryCollector(fragment))
    }
}
