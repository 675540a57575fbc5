/*
 * Handles a click on the pager's GIF button. For a video item it shows a progress dialog and, once
 * that dialog is started, asks the pager's view model to generate and share a GIF of its current
 * item. The view model's callbacks drive the dialog: the first gives the generation scope, so the
 * dialog's cancel action can stop it, and the second reports progress. Any item that is not a
 * video only gets a toast.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import app.di.showToast as showFragmentToast
import app.media.MediaItem

import android.view.View

import androidx.lifecycle.lifecycleScope

internal class GifButtonClickListener(
    private val gifSupport: MediaItem,
    private val fragment: GalleryImagePagerFragment
) : ((View) -> Unit)
{
    override fun invoke(view: View)
    {
        if (gifSupport.isVideo())
        {
            val progressDialogFragment = GifProgressDialogFragment()

            // Show the progress dialog
            progressDialogFragment.show(
                /*manager = */ fragment.childFragmentManager,
                /*tag     = */ GifProgressDialogFragment::class.java.simpleName
            )

            // The block runs only once the dialog reaches STARTED and is tied to the dialog's
            // lifecycle rather than the pager's, so it is cancelled when the dialog is destroyed.
            progressDialogFragment.lifecycleScope.launchWhenStarted {
                // The item passed here is whatever the view model reports as current, not the item
                // given to this listener.
                fragment.viewModel.generateGifAndShare(
                    /*item               = */ fragment.viewModel.getCurrentItem(),
                    /*onJobCreatedAction = */ { job ->
                        progressDialogFragment.onCancelAction = CancelJobAction(job)
                    },
                    /*progressCallback   = */ { current ->
                        progressDialogFragment.progress = current
                        // Progress is stored on the dialog and also pushed straight into its
                        // indicator, so the bar updates while the dialog is showing.
                        progressDialogFragment.binding.progressIndicator.progress = current
                        when
                        {
                            // Progress is treated as a percentage: 99 only moves the bar, while
                            // 100 or more dismisses the dialog.
                            current >= 100 -> { progressDialogFragment.dismiss() }
                        }
                    }
                )
            }
        } else
        {
            // Non-video items never start generation; the user only sees a toast.
            fragment.showFragmentToast(
                resId = R.string.can_not_generate_gif_toast
            )
        }
    }
}
