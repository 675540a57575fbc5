/*
 * Shows a DialogFragment as a full-screen window with no title that covers the whole display,
 * including the short-edge cutout area on Android P and above. onCreateDialog builds the window
 * unfocusable. show then commits the fragment at once, copies the activity's system UI visibility
 * onto the dialog's decor view, and only afterward makes the window focusable.
 */
package app.sheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment

open class FullscreenDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog builds the dialog.
        setStyle(
            2,
            android.R.style.Theme_NoTitleBar_Fullscreen
        )

        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog.window?.attributes?.run {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Forces the show transaction to run now, so that dialog and its window exist for the
        // lines below.
        manager.executePendingTransactions()

        @Suppress("DEPRECATION")
        dialog?.window?.decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility

        // Update the window flags
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
