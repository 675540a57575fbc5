/*
 * Shows a frameless, non-cancelable progress dialog whose bar is driven from outside through
 * progressBar, and runs onCancel on every dismissal.
 */
package app.xoo.download

import ai.rendaro.apps.xootopia.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ProgressDialogFragment(val onCancel: () -> Unit = {}) :
    DialogFragment() {

    var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must come before the dialog is created, hence before super.onCreate.
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight)
        super.onCreate(savedInstanceState)
        // Back press and outside touches do nothing; only the cancel button or a dismiss call
        // closes it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.layout_dialog_progress, container, false)
        progressBar = root.findViewById(R.id.progress_linear)
        root.findViewById<TextView>(R.id.btn_cancel).apply {
            setOnClickListener { this@ProgressDialogFragment.dismiss() }
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs when code dismisses the dialog, not only on the cancel button.
        onCancel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // After state is saved, showing would commit a transaction that throws, so the request is
        // dropped; the tag is ignored.
        if (manager.isStateSaved) {
            return
        }
        super.show(manager, null)
    }
}
