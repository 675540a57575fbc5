/*
 * Shows a confirm dialog whose title, message and two buttons are filled from a mutable
 * DialogParams object, taking literal text first and string resources second. Any text that stays
 * empty hides its view, so a dialog built with default params shows no title, message or buttons.
 * Each button dismisses the dialog, then runs its own block, and onDismiss runs dismissBlock for
 * every way the dialog closes.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.di.setThrottledClickListener as setDebounceClickListener

/**
 * Params are held in a field, not in arguments, so text resolved in onCreateView is written back
 * into the same object.
 */
class ClearSceneDialogFragment(private val params: DialogParams) : DialogFragment() {

    /**
     * No-argument form with default params, where all texts are null and all resource ids are 0.
     */
    constructor() : this(DialogParams())

    /**
     * Dialog Parameter Class
     */
    class DialogParams {
        /**
         * Title for the alert
         */
        var title: CharSequence? = null
        // Used only when title is null or empty and this id is above 0, so 0 means no resource.
        var titleResId = 0
        /**
         * Message for the alert
         */
        var message: CharSequence? = null
        var messageResId = 0
        /**
         * Positive action title
         */
        var positiveText: CharSequence? = null
        var positiveTextResId = 0
        // Runs after dismiss() when the confirm button is clicked.
        var positiveBlock: (()->Unit)? = null
        /**
         * Negative action title
         */
        var negativeText: CharSequence? = null
        var negativeTextResId = 0
        // Runs after dismiss() when the cancel button is clicked.
        var negativeBlock: (()->Unit)? = null
        /**
         * Listener for dismissal of the alert
         */
        var dismissBlock: (()->Unit)? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, ahead of the dialog being built in later
        // lifecycle steps.
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // view itself.
        val rootView = inflater.inflate(R.layout.dialog_alert_clear_scene, container, false)

        // Fails with the resource name when a required view is missing from the layout
        fun requireTextView(id: Int): TextView = rootView.findViewById<TextView>(id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val cancelButton = requireTextView(R.id.btn_cancel)
        val submitButton = requireTextView(R.id.btn_confirm)
        val messageTextView = requireTextView(R.id.txt_message)
        val titleTextView = requireTextView(R.id.txt_title)

        // Context may be null here; then each resource lookup yields null and the matching view is
        // hidden below.
        val context = context
        // Fall back to the string resources when no text was given
        if (params.title.isNullOrEmpty() && params.titleResId > 0) {
            params.title = context?.getString(params.titleResId)
        }
        if (params.message.isNullOrEmpty() && params.messageResId > 0) {
            params.message = context?.getString(params.messageResId)
        }
        if (params.positiveText.isNullOrEmpty() && params.positiveTextResId > 0) {
            params.positiveText = context?.getString(params.positiveTextResId)
        }
        if (params.negativeText.isNullOrEmpty() && params.negativeTextResId > 0) {
            params.negativeText = context?.getString(params.negativeTextResId)
        }


        // Views are hidden, not removed, so the layout keeps all four ids for later lookups.
        if (params.title.isNullOrEmpty()) {
            titleTextView.visibility = View.GONE
        }else{
            titleTextView.text=params.title
        }
        if (params.message.isNullOrEmpty()) {
            messageTextView.visibility =View.GONE
        }else{
            messageTextView.text=params.message
        }
        // Back press or outside tap closes the dialog; onDismiss then runs dismissBlock, but
        // neither button block runs.
        isCancelable=true

        if (!params.positiveText.isNullOrEmpty()) {
            submitButton. text= params.positiveText
        }else{
            submitButton.visibility =  View.GONE
        }
        if (!params.negativeText.isNullOrEmpty()) {
            cancelButton. text= params.negativeText
        }else{
            cancelButton.visibility =  View.GONE
        }

        // Dismissing first lets onDismiss also fire dismissBlock after either button.
        submitButton.setDebounceClickListener {
            dismiss()
            params.positiveBlock?.invoke()
        }
        cancelButton.setDebounceClickListener {
            dismiss()
            params.negativeBlock?.invoke()
        }
        return rootView

    }

    /**
     * Runs the dismiss block once the dialog has been dismissed
     *
     * @param dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal.
        params.dismissBlock?.invoke()
    }
}
