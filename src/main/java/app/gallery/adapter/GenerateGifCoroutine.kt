/*
 * Asks the view model to build a GIF from the holder's bound item and share it, giving the
 * progress dialog a cancel action that cancels the job, updating its indicator, and dismissing it
 * at 100.
 */
package app.gallery.adapter

import app.gallery.fragments.GifProgressDialogFragment
import kotlinx.coroutines.cancel

internal suspend fun generateGifCoroutine(holder: GalleryViewHolder, shareHolder: GifProgressDialogFragment) {
    holder.galleryViewModel.generateGifAndShare(
        holder.boundItem!!,
        launchProgress = { job -> shareHolder.onCancelAction = { job.cancel() } },
        progressListener = { progress ->
            shareHolder.run {
                this.progress = progress
                binding.progressIndicator.progress = progress
                if (progress >= 100) dismiss()
            }
        },
    )
}
