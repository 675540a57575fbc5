/*
 * Builds a custom-layout Toast from a Config filled by Builder and stores it in the shared
 * currentToast, which callers read back through toast. Construction never calls show(). Each new
 * instance cancels the previous toast first, so earlier toasts from this class are dropped.
 */
package app.config

import ai.rendaro.apps.xootopia.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.dpToPx

class ToastHelper(config: Config) {
    init {
        currentToast?.cancel()
        currentToast = Toast(config.context)
        val view = LayoutInflater.from(config.context).inflate(R.layout.layout_custom_toast, null, false)
        val tvContent = view.findViewById<AppCompatTextView>(R.id.tv_content)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_content)}")
        // The layout's root must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        tvContent.text = config.message
        currentToast?.run {
            this.view = layout
            duration = config.duration
            // Keeps the toast's current gravity and x offset and sets only the y offset, to 123
            // dp.
            setGravity(gravity, xOffset, 123.dpToPx())
        }
    }

    companion object {
        var currentToast: Toast? = null

        /** The toast last shown. */
        val toast: Toast? get() = currentToast
    }

    /** Builds a ToastHelper step by step, as the toast extensions call it. */
    class Builder(context: Context) {
        private val config = Config(context)
        fun message(message: CharSequence?) = apply { config.message = message }
        fun duration(duration: Int) = apply { config.duration = duration }
        fun build() = ToastHelper(config)
    }

    class Config(val context: Context) {

        var message: CharSequence? = null
        var duration: Int = Toast.LENGTH_SHORT
    }
}
