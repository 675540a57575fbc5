/*
 * Hosts a controller-managed web view inside a fragment and stacks a loading overlay, a retry
 * panel and a profile toolbar around it through a LayerManager, whose container becomes the
 * fragment's view. All wiring happens in onCreateView: the web view is set up and loaded at the
 * bridge's getUuid base, then the layers, route-driven toolbar visibility, event subscriptions and
 * session handling are attached. When the stickers view model reports a player that the bridge
 * doesn't count as logged in, the page is reloaded with the user's session token. Back presses try
 * web history first, through MainActivity's own callbacks or the standard dispatcher.
 */
package app.evberen.web

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.MainActivity
import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import ai.rendaro.apps.xootopia.viewmodels.profile.ProfileViewModel
import ai.rendaro.apps.xootopia.viewmodels.store.StickersStoreViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.config.messagesCenter
import app.di.addBackCallback
import app.di.awaitFirstValue
import app.di.setThrottledClickListener
import app.di.showFragmentToast
import app.di.stripQueryString
import app.sheet.webview.FadeablePanel
import app.sheet.webview.FadingPanel
import app.sheet.webview.ImageRequestInterceptor
import app.sheet.webview.LayerManager
import app.sheet.webview.OverlayLayer
import app.ui.binding.ProfileToolbarBinding
import app.ui.binding.RetryBinding
import app.ui.binding.RootOnlyBinding
import app.webview.JavascriptBridge
import app.webview.WebViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import timber.log.Timber
import javax.inject.Inject

class EvbeRenWebFragment() : LoadingFragmentBase(), WebViewHolder {

    /**
     * Being lateinit, any read before injection throws, and onCreateView and the back callbacks
     * all read it.
     */
    @Inject
    lateinit var wvc: WebViewController

    @Inject
    lateinit var javascriptInterfaces: JavascriptBridge

    lateinit var loadingController: LayerManager
    lateinit var errorPage: RetryBinding
    lateinit var loadingPage: RootOnlyBinding

    private val stickersViewModel by activityViewModels<StickersStoreViewModel>()
    val profileViewModel: ProfileViewModel by activityViewModels()


    /**
     * A caller that sets arguments after construction replaces this bundle.
     */
    init {
        arguments = Bundle().apply {
            putString("url", "/")
        }
    }

    override fun getWebView(): WebView = wvc.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent, so layout attributes on the layout's root are not applied.
        loadingPage = RootOnlyBinding(inflater.inflate(R.layout.layout_web_loading, null, false) as ConstraintLayout)
        errorPage = RetryBinding.inflate(inflater)

        errorPage.btnRetry.setThrottledClickListener {
            wvc.onDismiss()
        }

        // The bridge is registered as "xooNative" before the first loadUrl.
        wvc.apply {
            WebViewController.setupWebView(this)
            addInterceptor(ImageRequestInterceptor())
            addJavascriptInterface("xooNative", javascriptInterfaces)
            // The same getUuid base is reused for reload events and the session-token URLs below.
            loadUrl("${javascriptInterfaces.getUuid()}/")
        }

        loadingController = LayerManager(wvc).apply {
            this.container.setBackgroundResource(R.color.background)
            loadingPage.root.setBackgroundResource(R.color.background)

            setCurrentLayer(
                OverlayLayer(loadingPage.root, callback = { _, status ->
                    Timber.d("loading progress = $status")
                })
            )

            // Any status other than 403 shows the toast and returns false, so a 500 is reported to
            // the user.
            setPendingLayer(
                FadingPanel(errorPage.root, onToggle = { _, status ->

                    if (status == 403){
                        // consume 403 without showing the error toast
                        true
                    } else {
                        showFragmentToast(R.string.network_error_please_check_and_try_again)
                        Timber.d("load failed, httpCode = $status")
                        false
                    }
                })
            )
            // Attached only after both the current and pending layers are set.
            attach()
            this.container.setOnApplyWindowInsetsListener(LoadingInsetsListener(this@EvbeRenWebFragment))
        }

        val toolbarBinding = ProfileToolbarBinding.inflate(inflater)
        toolbarBinding.apply {
            settings.setThrottledClickListener {
                // The refresh waits while the fragment is not resumed instead of running at once.
                lifecycleScope.launchWhenResumed {
                    evbeRenProfileRefresh()
                }
            }

            back.setThrottledClickListener {
                wvc.navigateBack()
            }

            val fraLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The route follows the '#' and its query is dropped, so "<webUrl>/me?sessionToken=x"
            // counts as "/me". A null url leaves the toolbar as it is. The handler always returns
            // false.
            wvc.promptHandler = { url, _ ->
                val strippedUrl = url?.stripQueryString()?.substringAfter("#")

                if (strippedUrl != null) {
                    // Without a '#', substringAfter returns the whole URL, so such a URL falls to
                    // the else branch and hides the toolbar.
                    when {
                        strippedUrl == "/me" -> {
                            root.visibility = View.VISIBLE
                            settings.visibility = View.VISIBLE
                            back.visibility = View.GONE
                        }

                        strippedUrl.startsWith("/entitlements/") || strippedUrl.startsWith("/collections/") -> {
                            root.visibility = View.VISIBLE
                            settings.visibility = View.GONE
                            back.visibility = View.VISIBLE
                        }

                        else -> {
                            // Only root is hidden; both visible branches set settings and back
                            // again, so their stale state never shows.
                            root.visibility = View.GONE
                        }
                    }
                }

                false
            }
            loadingController.addLayer(FadeablePanel(root, fraLayoutParams))
        }

        // Subscriptions are tied to this fragment; a ReloadEvent reloads the base page and drops
        // any session-token query.
        messagesCenter().subscribe(this, ReloadEvent::class.java) {
            wvc.loadUrl("${javascriptInterfaces.getUuid()}/")
        }

        messagesCenter().subscribe(this, Url::class.java) { event ->
            wvc.loadUrl(event.url)
        }

        lifecycleScope.launchWhenResumed {
            wvc.webViewPool.fillPool(requireContext())
        }

        lifecycleScope.launchWhenStarted {
            // collectLatest cancels the previous run on a new emission, including one still
            // waiting for progress 100.
            stickersViewModel.hasPlayer.collectLatest { player ->
                if (player) {
                    if (javascriptInterfaces.hasLoggedIn()) {
                        return@collectLatest
                    }
                } else {
                    // Suspends until the page reports full progress before asking the bridge to
                    // ensure a login.
                    wvc.progress.first { it == 100 }
                    javascriptInterfaces.ensureHasLoggedIn()
                    return@collectLatest
                }

                val user = stickersViewModel.user.awaitFirstValue()
                // Throws if the first user value is null.
                val sessionToken = user!!.sessionToken
                // A null URL becomes empty, so the check below fails and the root page is loaded.
                val currentUrl: String = wvc.webView.url ?: ""

                // With token "t", a page already on "<uuid>/me" reloads as
                // "<uuid>/me?sessionToken=t", keeping the profile route.
                if (currentUrl.contains("${javascriptInterfaces.getUuid()}/me")) {
                    wvc.loadUrl("${javascriptInterfaces.getUuid()}/me?sessionToken=${sessionToken}")
                } else {
                    wvc.loadUrl("${javascriptInterfaces.getUuid()}/?sessionToken=${sessionToken}")
                }
            }
        }

        // With no attached activity, no back handling is registered.
        activity?.let { activity ->
            if (activity is MainActivity) {
                val externalCallbacks = activity.backPressedCallbacks
                val callback = BackPressCallback(this)
                externalCallbacks.addCallback(this, callback)
            } else {
                activity.onBackPressedDispatcher.addBackCallback(this) {
                    if (wvc.navigateBack()) {
                        return@addBackCallback
                    }
                    // Removing the callback first keeps onBackPressed from landing in this
                    // callback again, so the activity handles the press.
                    remove()
                    requireActivity().onBackPressed()
                }
            }
        }

        // The LayerManager container, not a layout of the fragment's own, is the fragment's root
        // view.
        return loadingController.container
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
