package app.sheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import h.p.b.k_2

open class FullscreenDialogFragment : k_2() {
    override fun n(savedInstanceState: Bundle?): Dialog {
        // q runs before super.n builds the dialog.
        q(
            2,
            android.R.style.Theme_NoTitleBar_Fullscreen
        )

        val dialog: Dialog = super.n(savedInstanceState)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The cutout mode field only exists from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog.window?.attributes?.run {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        return dialog
    }

    override fun s(manager: FragmentManager, tag: String?) {
        super.s(manager, tag)
        manager.C(true)
        manager.J()

        @Suppress("DEPRECATION")
        l?.window?.decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility

        // Update the window flags
        l?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
