/*
 * Shows a circular progress bar in a dialog with a guide-colored background, and runs a caller-set
 * action when the dialog is cancelled.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.CircularProgressBinding

internal class GifProgressDialogFragment : ThumbnailHostActivityBase() {
    lateinit var binding: CircularProgressBinding
    /**
     * Read only once, when the view is created; later changes to this field don't move the bar.
     */
    var progress = 0
    var onCancelAction: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        onCancelAction?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CircularProgressBinding.inflate(inflater)
        binding.circularProgress.progress = progress
        dialog?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.guide_background, null)))
        return binding.root
    }
}
