/*
 * Sets the sticker preview to the current rotation. It then collects rotation updates while the
 * calling coroutine lives, and calls rotate only when the new angle differs from the preview's.
 */
package app.camera.ui

import app.di.rotate as rotateView
import kotlinx.coroutines.flow.collect

@Suppress("ClassName")
internal class RotationCoroutine(
    private val binding: StickerViewHolder,
    private val fragment: StickerCollectionFragment,
) {

    suspend operator fun invoke() {
        binding.binding.stickerPreview.rotation = fragment.viewModel.rotationManager.currentRotation()
        fragment.viewModel.rotationManager.rotationFlow.collect {
            if (it.toFloat() != binding.binding.stickerPreview.rotation) {
                binding.binding.stickerPreview.rotateView(it)
            }
        }
    }
}
