/*
 * Shows a permission rationale dialog that reveals only the camera, microphone and storage groups
 * its parameters request. The layout is checked up front, so any missing view fails fast with a
 * NullPointerException naming its ID. Agree and deny each dismiss the dialog, then run their
 * listeners. In onStart the window is sized to 72% of the screen width.
 */
package app.sheet

import ai.rendaro.apps.xootopia.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import app.di.setThrottledClickListener as setDebounceClickListener

class PermissionsDialogFragment(private val params: PermissionsParameters) : DialogFragment() {

    /**
     * The no-argument constructor used on re-creation gives default parameters: no group is shown
     * and both listeners do nothing.
     */
    constructor() : this(PermissionsParameters())

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_permissions_rationale, container, false)
        val replyBtn = view.findViewById<AppCompatTextView>(R.id.btn_agree) ?: throw missingViewException(view, R.id.btn_agree)
        val delayBtn = view.findViewById<AppCompatTextView>(R.id.btn_deny) ?: throw missingViewException(view, R.id.btn_deny)
        val cameraGroup = view.findViewById<Group>(R.id.group_camera) ?: throw missingViewException(view, R.id.group_camera)
        val micGroup = view.findViewById<Group>(R.id.group_microphone) ?: throw missingViewException(view, R.id.group_microphone)
        val storageGroup = view.findViewById<Group>(R.id.group_storage) ?: throw missingViewException(view, R.id.group_storage)
        // The remaining views of the layout are required even though they are not bound here
        for (id in intArrayOf(
            R.id.ico_camera,
            R.id.ico_logo,
            R.id.ico_microphone,
            R.id.ico_storage,
            R.id.txt_camera,
            R.id.txt_camera_desc,
            R.id.txt_content,
            R.id.txt_microphone,
            R.id.txt_microphone_desc,
            R.id.txt_storage,
            R.id.txt_storage_desc,
            R.id.txt_title
        )) {
            // The check covers views that are never bound here, so a layout that lacks any of them
            // fails when the view is created rather than showing a partial dialog.
            if (view.findViewById<View>(id) == null) throw missingViewException(view, id)
        }

        isCancelable = params.cancellable
        // GONE rather than INVISIBLE, so an unrequested group takes no space in the
        // ConstraintLayout.
        micGroup.visibility = if (params.requestMicrophone) View.VISIBLE else View.GONE
        cameraGroup.visibility = if (params.requestCamera) View.VISIBLE else View.GONE
        storageGroup.visibility = if (params.requestStorage) View.VISIBLE else View.GONE

        // The dialog is dismissed before the listener runs.
        replyBtn.setDebounceClickListener {
            dismiss()
            params.onAgreeListener.invoke()
        }
        delayBtn.setDebounceClickListener {
            dismiss()
            params.onDenyListener.invoke()
        }
        return view as ConstraintLayout
    }

    /**
     * No super call, and neither listener runs, so cancelling by back press or an outside touch
     * only closes the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has been created, which it has by onStart;
        // otherwise the double-bang throws.
        val window = dialog!!.window!!
        val width = resources.displayMetrics.widthPixels
        // The width is truncated, not rounded: a 1080 px screen gives (1080 * 0.72).toInt() = 777,
        // and the height wraps the content.
        window.setLayout((width * 0.72f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class PermissionsParameters {
        var cancellable: Boolean = true
        var requestMicrophone: Boolean = false
        var requestCamera: Boolean = false
        var requestStorage: Boolean = false

        var onAgreeListener: () -> Unit = {}
        var onDenyListener: () -> Unit = {}
    }
}

private fun missingViewException(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
