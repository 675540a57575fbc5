/*
 * Shows a progress dialog with a title, message, a linear progress bar and two optional buttons.
 * The dialog cannot be cancelled. onCreateView wraps the looked-up views in a binding and then
 * applies the constructor parameters through bindParameters. The same method can be called again
 * on the live dialog to update only the values a new ProgressParameters sets. Button callbacks
 * receive the fragment as their receiver, so they can dismiss it or keep it open.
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
import app.ui.binding.ProgressDetailBinding
import com.google.android.material.progressindicator.LinearProgressIndicator

class ProgressDialogFragment(private val params: ProgressParameters) : DialogFragment() {

    constructor() : this(ProgressParameters())

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Null until onCreateView runs, so earlier bindParameters calls do nothing.
     */
    private var binding: ProgressDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight)
        // Set in onCreate, so only the buttons' callbacks or the caller can close the dialog.
        isCancelable = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_progress, container, false)
        val cancelBtn = view.findViewById<TextView>(R.id.btn_cancel) ?: throw missingViewException(view, R.id.btn_cancel)
        val confirmBtn = view.findViewById<TextView>(R.id.btn_confirm) ?: throw missingViewException(view, R.id.btn_confirm)
        val progress = view.findViewById<LinearProgressIndicator>(R.id.progress_linear) ?: throw missingViewException(view, R.id.progress_linear)
        val desc = view.findViewById<TextView>(R.id.txt_message) ?: throw missingViewException(view, R.id.txt_message)
        val title = view.findViewById<TextView>(R.id.txt_title) ?: throw missingViewException(view, R.id.txt_title)
        this.binding = ProgressDetailBinding(view as ConstraintLayout, cancelBtn, confirmBtn, progress, desc, title)

        bindParameters(params)

        return view
    }

    /**
     * A null text, callback or indeterminate flag leaves its view as it is, while an empty text
     * hides the view. For example, passing only progress = 40 animates the bar to 40 and leaves
     * every text untouched.
     */
    fun bindParameters(parameters: ProgressParameters) {
        val binding = binding ?: return
        if (parameters.title.isNullOrEmpty() && parameters.titleResId > 0) parameters.title = context?.getString(parameters.titleResId)
        if (parameters.message.isNullOrEmpty() && parameters.messageResId > 0) parameters.message = context?.getString(parameters.messageResId)
        if (parameters.confirmText.isNullOrEmpty() && parameters.confirmTextResId > 0) parameters.confirmText = context?.getString(parameters.confirmTextResId)
        if (parameters.cancelText.isNullOrEmpty() && parameters.cancelTextResId > 0) parameters.cancelText = context?.getString(parameters.cancelTextResId)

        parameters.title?.apply {
            if (isEmpty()) {
                binding.detailText.visibility = View.GONE
            } else {
                binding.detailText.visibility = View.VISIBLE
                binding.detailText.text = this
            }
        }
        parameters.message?.apply {
            if (isEmpty()) {
                binding.statusText.visibility = View.GONE
            } else {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = this
            }
        }
        parameters.run {
            // The -1 defaults of max and progress mean "leave as is"; a max of 0 or less is
            // ignored.
            if (max > 0) binding.progress.max = max
            if (progress >= 0) binding.progress.setProgressCompat(progress, true)
            indeterminate?.let { binding.progress.isIndeterminate = it }
        }

        parameters.confirmText?.let {
            if (it.isEmpty()) {
                binding.btnConfirm.visibility = View.GONE
            } else {
                binding.btnConfirm.text = it
                binding.btnConfirm.visibility = View.VISIBLE
            }
        }
        parameters.cancelText?.let {
            if (it.isEmpty()) {
                binding.btnCancel.visibility = View.GONE
            } else {
                binding.btnCancel.text = it
                binding.btnCancel.visibility = View.VISIBLE
            }
        }

        // Without a callback at click time the dialog just dismisses itself
        parameters.onConfirm?.apply {
            // A listener is set only if a callback exists at bind time, and a later bind with a
            // null callback keeps the old listener. The listener reads its own parameters object's
            // callback at click time.
            binding.btnConfirm.setDebounceClickListener {
                parameters.onConfirm?.invoke(this@ProgressDialogFragment) ?: dismiss()
            }
        }
        parameters.onCancel?.apply {
            binding.btnCancel.setDebounceClickListener {
                parameters.onCancel?.invoke(this@ProgressDialogFragment) ?: dismiss()
            }
        }
    }

    class ProgressParameters {
        var title: CharSequence? = null
        var titleResId: Int = 0
        var message: CharSequence? = null
        var messageResId: Int = 0
        var confirmText: CharSequence? = null
        var confirmTextResId: Int = 0
        var onConfirm: (DialogFragment.() -> Unit)? = null
        var cancelText: CharSequence? = null
        var cancelTextResId: Int = 0
        var onCancel: (DialogFragment.() -> Unit)? = null
        var max: Int = -1
        var progress: Int = -1
        /**
         * Null keeps the bar's current mode; true or false switches it.
         */
        var indeterminate: Boolean? = null
    }
}

/**
 * Builds the same missing-view exception as the other dialogs, with the resource name of the ID in
 * its message.
 */
private fun missingViewException(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
