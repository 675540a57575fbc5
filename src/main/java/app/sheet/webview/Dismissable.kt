package app.sheet.webview

/**
 * A single callback for code that reacts to a dismissal.
 */
interface Dismissable {
    fun onDismiss()
}
