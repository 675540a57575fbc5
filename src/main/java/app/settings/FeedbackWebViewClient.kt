/*
 * Watches the feedback WebView. A visit to the vendor's home page counts as a submitted form, and
 * a failed main-frame load blanks the page and may show an error dialog. The fragment's
 * pendingVisible, hiddenState and visibleState flags stop these messages from repeating and keep
 * the dialog off a fragment that is not visible.
 */
package app.settings

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.di.showToastText

class FeedbackWebViewClient(
    private val fragment: FeedbackFragment,
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Reaching this page means the feedback form was submitted
        if (url == "https://www.vendor.example/" && !fragment.pendingVisible) {
            fragment.showToastText(fragment.getString(R.string.feedback_submit_success), 0)
            fragment.viewModel.onFeedbackSubmitted()
            fragment.pendingVisible = true
        }
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failed images, scripts or subframes inside the page are ignored, so only a failed page
        // load reaches the code below.
        if (request?.isForMainFrame != true) return
        // The WebView's own error page is replaced with an empty one.
        fragment.webView.loadUrl("about:blank")
        if (!fragment.hiddenState) {
            AlertDialog.Builder(fragment.requireContext()).also {
                it.setMessage(fragment.getString(R.string.feedback_submit_failed))
                it.setPositiveButton(
                    fragment.getString(R.string.okay),
                    FeedbackOkListener(fragment)
                )
                it.setOnCancelListener(FeedbackCancelListener(fragment))
                // The builder is prepared even when the fragment is not visible. The dialog is
                // shown and hiddenState is set only while it is visible, so a later error can
                // still show the dialog.
                if (fragment.visibleState) {
                    it.create().show()
                    fragment.hiddenState = true
                }
            }
        }
    }
}
