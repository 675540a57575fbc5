/*
 * Shows an alert dialog with an optional title, message and up to two buttons, all driven by a
 * mutable AlertParameters object given to the constructor. When the view is built, empty texts are
 * first filled from their string resources, then each text view or button is either filled or
 * hidden. Each button dismisses the dialog before calling its optional callback.
 */
package app.sheet

import ai.rendaro.apps.xootopia.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.di.setThrottledClickListener as setDebounceClickListener

class AlertDialogFragment(private val params: AlertParameters) : DialogFragment() {

    /**
     * The framework re-creates fragments through a no-argument constructor; this one supplies
     * default parameters, so the title, message and both buttons all end up hidden.
     */
    constructor() : this(AlertParameters())

    override fun onCreate(savedInstanceState: Bundle?) {
        // STYLE_NO_FRAME drops the platform frame, so the dialog's look comes from the inflated
        // layout and the theme.
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_alert, container, false)
        val cancelBtn = view.findViewById<TextView>(R.id.btn_cancel) ?: throw missingViewException(view, R.id.btn_cancel)
        val confirmBtn = view.findViewById<TextView>(R.id.btn_confirm) ?: throw missingViewException(view, R.id.btn_confirm)
        val desc = view.findViewById<TextView>(R.id.txt_message) ?: throw missingViewException(view, R.id.txt_message)
        val title = view.findViewById<TextView>(R.id.txt_title) ?: throw missingViewException(view, R.id.txt_title)

        // A resource ID is used only when no text was given and the ID is positive, so explicit
        // text wins; the resolved string is written back into params, and is null if the fragment
        // has no context.
        if (params.title.isNullOrEmpty() && params.titleResId > 0) params.title = context?.getString(params.titleResId)
        if (params.message.isNullOrEmpty() && params.messageResId > 0) params.message = context?.getString(params.messageResId)
        if (params.positiveText.isNullOrEmpty() && params.positiveTextResId > 0) params.positiveText = context?.getString(params.positiveTextResId)
        if (params.negativeText.isNullOrEmpty() && params.negativeTextResId > 0) params.negativeText = context?.getString(params.negativeTextResId)

        params.run {
            // Inside run, this.title is the parameter text, while bare title is the local
            // TextView, because local variables take precedence over members of the receiver.
            if (this.title.isNullOrEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = this.title
            }
            if (this.message.isNullOrEmpty()) {
                desc.visibility = View.GONE
            } else {
                desc.text = this.message
            }
            // isCancelable is the fragment's own property, because the parameters object has no
            // member of that name.
            isCancelable = params.cancelable
        }

        if (!params.positiveText.isNullOrEmpty()) {
            confirmBtn.text = params.positiveText
        } else {
            confirmBtn.visibility = View.GONE
        }

        if (!params.negativeText.isNullOrEmpty()) {
            cancelBtn.text = params.negativeText
        } else {
            cancelBtn.visibility = View.GONE
        }

        confirmBtn.setDebounceClickListener {
            dismiss()
            params.onPositive?.invoke()
        }
        cancelBtn.setDebounceClickListener {
            dismiss()
            params.onNegative?.invoke()
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return view as ConstraintLayout
    }

    /**
     * Each text can be given directly or as a string resource ID, where 0 means none.
     */
    class AlertParameters {
        var title: CharSequence? = null
        var titleResId: Int = 0
        var message: CharSequence? = null
        var messageResId: Int = 0
        var positiveText: CharSequence? = null
        var positiveTextResId: Int = 0
        var onPositive: (() -> Unit)? = null
        var negativeText: CharSequence? = null
        var negativeTextResId: Int = 0
        var onNegative: (() -> Unit)? = null
        var cancelable: Boolean = true
    }
}

/**
 * The message carries the full resource name of the ID, in the form package:id/name.
 */
private fun missingViewException(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
