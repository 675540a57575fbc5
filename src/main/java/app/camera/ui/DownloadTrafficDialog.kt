/*
 * Warns about download traffic and reports the user's choice through two callbacks. The caller
 * assigns onContinue and onDismissCallback and may pass message, size, button text and
 * cancellability as arguments. Continue clears the denied flag before dismissing, so onDismiss
 * runs the dismiss callback only when the user closed the dialog any other way.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.DialogDownloadTrafficAlarmBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.setThrottledClickListener

class DownloadTrafficDialog: DialogFragment() {

    /**
     * Stays true for Cancel, back press or any other close, and is set false only by Continue.
     */
    private var denied = true
    var onDismissCallback: (() -> Unit)? = null
    var onContinue: (() -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight2)

        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (denied) onDismissCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDownloadTrafficAlarmBinding.inflate(inflater, container, false)
        arguments?.let {
            // Defaults to 200 when no size is given, and fills the placeholder of the default
            // warning text.
            val size: Int = it.getInt("download_size", 200)
            val message = it.getString("message")
            val actionName = it.getString("action_name")
            val cancellable = it.getBoolean("cancellable")
            // Without a cancellable argument, getBoolean yields false, so back and outside taps do
            // not close the dialog.
            isCancelable = cancellable
            // A supplied message replaces the size-based default text entirely.
            binding.txtContent.text = message ?: String.format(getString(R.string.warm_tips_about_download_traffic), size)
            if (!actionName.isNullOrBlank()) binding.btnContinue.text = actionName
        }

        binding.btnCancel.setThrottledClickListener {
            dismiss()
        }
        binding.btnContinue.setThrottledClickListener {
            denied = false
            dismiss()
            onContinue?.invoke()
        }

        return binding.root
    }
}
