/*
 * Shows a feedback web form in a WebView and sets its own visibility from the activity-scoped
 * SettingsViewModel. onCreateView hands this fragment to both web clients, enables JavaScript,
 * loads feedbackUrl and collects viewModel.loading, showing the fragment on true and hiding it on
 * false. Each show or hide then resumes or pauses the WebView and reloads the form if the page has
 * moved away. When filePathCallback is set, onActivityResult answers it once.
 */
package ai.rendaro.apps.xootopia.view.settings

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView
import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.WebViewBinding
import app.settings.FeedbackChromeClient
import app.settings.FeedbackWebViewClient
import app.settings.HiltFeedbackFragment
import kotlinx.coroutines.flow.collect

class FeedbackFragment : HiltFeedbackFragment() {

    val viewModel by activityViewModels<SettingsViewModel>()

    /**
     * onHiddenChanged only ever clears pendingVisible, and after it runs hiddenState and
     * visibleState always hold opposite values.
     */
    var pendingVisible = false
    var hiddenState = false
    var visibleState = true

    private val feedbackUrl = "https://qingflow.com/f/your-form-id"
    private lateinit var binding: WebViewBinding
    val webView: AutoRefreshLocaleWebView get() = binding.webView

    /**
     * Pending answer for the page's file chooser; it must be answered once and cleared so the page
     * is not left waiting.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // results stays null unless request 26 succeeds with a data URI, so a cancelled pick
        // (RESULT_CANCELED) still reaches the callback with null.
        var results: Array<Uri>? = null

        // Check that the response is a good one from the web page's file chooser
        if (resultCode == Activity.RESULT_OK && requestCode == 26) {
            if (filePathCallback == null) {
                // No pending callback to deliver the result to
                return
            }
            if (data != null) {
                val dataString = data.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // Delivers the result and clears the callback so it is used once; one successful pick
        // gives a one-element array.
        filePathCallback?.let {
            it.onReceiveValue(results)
            filePathCallback = null
        }
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater)

        //  WebViewClient allows you to handle
        // onPageFinished and override Url loading.
        webView.webViewClient = FeedbackWebViewClient(this)
        webView.webChromeClient = FeedbackChromeClient(this)

        val webSettings = webView.settings
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true

        webView.loadUrl(feedbackUrl)
        // Collection runs only while the view is started, and each emitted value commits its own
        // animated show or hide transaction.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loading.collect {
                parentFragmentManager.beginTransaction().apply {
                    // Animate
                    setCustomAnimations(
                        R.anim.activity_open_enter,
                        R.anim.activity_close_exit
                    )
                    if (it) show(this@FeedbackFragment) else hide(this@FeedbackFragment)
                    commit()
                }
            }
        }
        return binding.root.apply {
            // The largest possible translationZ draws this view above its siblings.
            translationZ = Float.MAX_VALUE
        }
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
        (webView.parent as ViewGroup).removeAllViews()
        // The WebView is detached above, then paused and emptied before destroy releases it.
        webView.onPause()
        webView.removeAllViews()
        webView.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pendingVisible = false
            hiddenState = true
            visibleState = false
            webView.onPause()
        } else {
            hiddenState = false
            visibleState = true
            webView.onResume()
        }
        // Each show or hide replaces any page reached from inside the form with the form again.
        if (webView.url != feedbackUrl) {
            webView.loadUrl(feedbackUrl)
        }
    }

    companion object {
        const val NO_FLAG = 0
    }
}
