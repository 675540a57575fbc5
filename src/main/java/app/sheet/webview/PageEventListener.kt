/*
 * Page lifecycle callbacks that LayerManager implements to show and hide its layers.
 */
package app.sheet.webview

interface PageEventListener {
    fun onPageStarted(url: String?)
    fun onPageChange(url: String?, progress: Int)
    fun onProgressChanged(progress: Int)
    fun onPageLoaded(url: String?)
}
