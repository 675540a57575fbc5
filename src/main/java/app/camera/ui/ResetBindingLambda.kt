/*
 * Returns a sticker holder to its unbound look. It clears the preview's activated state, hides the
 * icon and progress bar, and cancels any Job stored in the progress tag.
 */
package app.camera.ui

import androidx.core.view.isVisible
import kotlinx.coroutines.Job

@Suppress("ClassName")
internal class ResetBindingLambda(private val binding: StickerViewHolder) : () -> Unit {
    override fun invoke() {
        binding.binding.stickerPreview.isActivated = false
        binding.binding.iconDownload.isVisible = false
        binding.binding.progressLinear.isVisible = false
        val tag = binding.binding.progressLinear.tag
        val job = if (tag is Job) {
            tag
        } else {
            null
        }
        job?.cancel()
        binding.binding.progressLinear.tag = null
    }
}
