/*
 * A WebView subclass that applies the app locale through the injected LocaleManager when the first
 * instance is created, then clears a shared companion flag so later instances skip that step.
 */
package ai.rendaro.apps.xootopia.view.widget.webview

import app.components.LocaleManager
import app.sheet.webview.AutoRefreshLocaleWebViewBase
import android.content.Context
import android.util.AttributeSet
import javax.inject.Inject

open class AutoRefreshLocaleWebView(
    context: Context, attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : AutoRefreshLocaleWebViewBase(context, attributeSet, defStyleAttr, defStyleRes) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, 0)

    /**
     * The flag sits in the companion, so all instances in the process share it, and nothing here
     * sets it back to true.
     */
    companion object {
        // True until the first instance has applied the app locale
        var localeInitialized = true
    }

    @Inject
    lateinit var localeManager: LocaleManager

    init{
        if (localeInitialized) {
            localeInitialized = false
            localeManager.applyLocale(this.context)
        }
    }
}
