/*
 * Shows a Material bottom sheet dialog that can hide the system bars in sticky immersive mode.
 * onCreate sets the style before onCreateDialog builds the inner ImmersiveDialog with that theme,
 * and the dialog applies the immersive flags when its window attaches. show commits the fragment
 * at once before touching the window, and dismissAction runs after each dismiss when set.
 */
package app.sheet

import ai.rendaro.apps.xootopia.R
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ImmersiveBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Only read through isImmersive when the dialog window attaches, so a later change does not
     * reach a window that is already attached.
     */
    var immersive = true
    var dismissAction: Runnable? = null

    /**
     * Create the immersive bottom sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use custom bottom sheet dialog implementation:
        val dialog: Dialog = ImmersiveDialog(requireContext(), theme)
        val window = dialog.window
        // The window starts unfocusable; show clears the flag only after the show and the manager
        // calls have run.
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.immersiveBottomSheetDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val r = dismissAction
        r?.run()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        manager.executePendingTransactions()

        // Update the window flags
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    open fun isImmersive(): Boolean {
        return immersive
    }

    /**
     * Inner so it can call the enclosing fragment's isImmersive, which subclasses may override.
     */
    inner class ImmersiveDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            if (isImmersive()) {
                // The assignment replaces any earlier decor flags. Together these lay content out
                // behind the bars and hide navigation, and the bars only appear briefly on swipe.
                window!!.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
}
