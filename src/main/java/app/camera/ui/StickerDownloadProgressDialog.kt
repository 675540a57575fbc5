/*
 * Full-screen, frameless, non-focusable dialog that shows a linear progress bar over a transparent
 * background. Callers write progress both to the field and to the bar. Keeping the value in a
 * field lets a view created after some updates start from the current percentage, not zero.
 */
package app.camera.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.ui.binding.LinearProgressBinding
import kotlinx.coroutines.Job

class StickerDownloadProgressDialog : BaseDialogFragment() {

    internal lateinit var binding: LinearProgressBinding

    internal var progress: Int = 0

    internal var job: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog so that the new dialog picks up
        // this theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_NoTitleBar_Fullscreen)
        return super.onCreateDialog(savedInstanceState).apply {
            // This keeps key input focus with the window beneath the dialog.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LinearProgressBinding.inflate(inflater, null, false)
        binding.linearProgress.progress = progress
        dialog?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent, null)))
        return binding.root
    }
}
