/*
 * Hosts an injected web view controller that loads the URL from the fragment arguments, with image
 * and model request interceptors and a JavaScript bridge. onCreateView chains setup steps on the
 * binding in a fixed order: web view setup, interceptors and load, loading layers, then the
 * control bar, which needs loadingController to exist already. A layer manager holds a loading
 * overlay, an error page with retry, and a toolbar panel whose buttons follow the page route
 * reported through the prompt handler. onDestroyView tears the web view down before calling the
 * base class.
 */
package app.webview

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.misc.setupImmersiveStatusBar
import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import ai.rendaro.apps.xootopia.viewmodels.profile.ProfileViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.addBackCallback
import app.di.setThrottledClickListener
import app.di.showFragmentToast
import app.di.stripQueryString
import app.sheet.webview.FadeablePanel
import app.sheet.webview.FadingPanel
import app.sheet.webview.ImageRequestInterceptor
import app.sheet.webview.LayerManager
import app.sheet.webview.ModelRequestInterceptor
import app.sheet.webview.OverlayLayer
import app.ui.binding.FragmentWebAppBinding
import app.ui.binding.ProfileToolbarBinding
import app.ui.binding.RetryBinding
import java.net.HttpURLConnection
import javax.inject.Inject
import timber.log.Timber

class WebAppFragment : WebAppFragmentBase(), WebViewHolder {
    companion object {
        const val initialCode = 0
    }

    @Inject
    lateinit var wvc: WebViewController
    @Inject
    lateinit var javascriptInterfaces: JavascriptBridge
    @Inject
    lateinit var defaultStickerAssetsRequestInterceptor: ModelRequestInterceptor
    override fun getWebView(): WebView = wvc.webView

    /**
     * Assigned in setupLoadingModule; wrapIntoControlBar reads it, so that step must run first.
     */
    private lateinit var loadingController: LayerManager
    private lateinit var errorPage: RetryBinding
    lateinit var binding: FragmentWebAppBinding
    private val viewModel: ProfileViewModel by viewModels()

    init {
        setupImmersiveStatusBar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment was created without a url argument.
        val url = requireArguments().getString("url")!!
        // Decided once from the initial URL; when true, later URL changes clear the title instead
        // of showing it.
        val hasEntitlement = url.contains("/entitlements/") || url.contains("/collections/")

        errorPage = RetryBinding.inflate(inflater)
        // The error page is inflated here because setupLoadingModule later uses its root as the
        // pending layer.
        errorPage.btnRetry.setThrottledClickListener { wvc.onDismiss() }

        requireActivity().onBackPressedDispatcher.addBackCallback(
            this, onBackPressed = BackPressedCallback(this)
        )

        binding = FragmentWebAppBinding.inflate(inflater, container, false)
        binding.setupWebViews()
            .setupWebHeaders(url, hasEntitlement).setupLoadingModule(inflater, container)
            .wrapIntoControlBar(inflater).setupControlListeners()

        return binding.root
    }

    private fun FragmentWebAppBinding.wrapIntoControlBar(
        inflater: LayoutInflater,
    ): FragmentWebAppBinding {
        // The container needs an id before the ConstraintSet below can connect it.
        loadingController.container.id = View.generateViewId()

        // Index 0 puts it under the other children; width -1 is match_parent and height 0 lets the
        // constraints below set its height.
        binding.root.addView(
            loadingController.container,
            0,
            ConstraintLayout.LayoutParams(-1, 0)
        )

        val profileToolbar = ProfileToolbarBinding.inflate(inflater)
        profileToolbar.setupControlListener()

        webViewControllerPromptHandler(profileToolbar)

        loadingController.addLayer(
            FadeablePanel(
                profileToolbar.root,
                ViewGroup.LayoutParams(-1, -2)
            )
        )

        // Keep the loading container between the top of the toolbar and the bottom of the parent
        ConstraintSet().apply {
            clone(binding.root)
            connect(loadingController.container.id, ConstraintSet.TOP, binding.toolbar.id, ConstraintSet.TOP)
            connect(loadingController.container.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(binding.root)
        }

        // INVISIBLE rather than GONE keeps the toolbar's size, since its top still anchors the
        // loading container.
        binding.toolbar.visibility = View.INVISIBLE
        binding.root.setOnApplyWindowInsetsListener(ToolbarInsetsListener(this@WebAppFragment))
        return this
    }

    private fun webViewControllerPromptHandler(profileToolbar: ProfileToolbarBinding) {
        wvc.promptHandler = { content, _ ->
            content?.stripQueryString()?.substringAfter('#')?.let {
                if (it == "/me") {
                    profileToolbar.root.visibility = View.VISIBLE
                    profileToolbar.settings.visibility = View.VISIBLE
                    profileToolbar.back.visibility = View.GONE
                } else if (it.contains("/entitlements/") || it.contains("/collections/")) {
                    profileToolbar.root.visibility = View.VISIBLE
                    profileToolbar.settings.visibility = View.GONE
                    profileToolbar.back.visibility = View.VISIBLE
                } else {
                    profileToolbar.root.visibility = View.GONE
                }
            }

            false
        }
    }

    private fun ProfileToolbarBinding.setupControlListener() {
        settings.setThrottledClickListener {
            // launchWhenResumed holds opening settings until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                viewModel.openSettings()
            }
        }
        back.setThrottledClickListener {
            // Navigates back inside the web view first; only when navigateBack returns false does
            // the activity handle back.
            if (!wvc.navigateBack()) requireActivity().onBackPressed()
        }
    }

    private fun FragmentWebAppBinding.setupControlListeners(): FragmentWebAppBinding {
        btnBack.setThrottledClickListener {
            requireActivity().onBackPressed()
        }
        return this
    }

    private fun FragmentWebAppBinding.setupWebViews(): FragmentWebAppBinding {
        WebViewController.setupWebView(wvc)
        return this
    }

    private fun FragmentWebAppBinding.setupWebHeaders(
        url: String, hasEntitlement: Boolean,
    ): FragmentWebAppBinding {
        wvc.addInterceptor(ImageRequestInterceptor())
        wvc.addInterceptor(defaultStickerAssetsRequestInterceptor)
        wvc.addJavascriptInterface("xooNative", javascriptInterfaces)
        // Every reported URL becomes the title, except when the initial URL was an entitlement or
        // collection page, in which case the title is cleared.
        wvc.urlListener = {
            if (hasEntitlement) binding.txtTitle.text = null else binding.txtTitle.text = it
        }
        // The interceptors and the bridge are registered before the load begins.
        wvc.loadUrl(url)
        return this
    }

    private fun FragmentWebAppBinding.setupLoadingModule(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWebAppBinding {
        // The manager wraps the controller; the loading overlay becomes the current layer and the
        // error page waits as the pending layer.
        loadingController = LayerManager(wvc)
        loadingController.container.setBackgroundResource(R.color.background)

        val loadingLayer = inflater.inflate(R.layout.layout_web_loading, container, false).apply {
            setBackgroundResource(R.color.background)
        }
        loadingController.setCurrentLayer(OverlayLayer(loadingLayer) { _, progress ->
            Timber.v("loading progress = $progress")
        })

        // HTTP 403 is returned as handled with no toast; any other code shows a network error
        // toast and returns false.
        loadingController.setPendingLayer(FadingPanel(errorPage.root) { _, httpCode ->
            var handled = false
            Timber.v("load failed, httpCode = $httpCode")
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN) {
                handled = true
            } else {
                showFragmentToast(R.string.network_error_please_check_and_try_again)
            }
            handled
        })

        loadingController.attach()

        return this
    }

    override fun onDestroyView() {
        // Must match the name registered in setupWebHeaders so that the same bridge is removed.
        val jsProvider = "xooNative"
        wvc.webView.apply {
            stopLoading()
            listOf(jsProvider).forEach {
                removeJavascriptInterface(it)
            }
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            clearAnimation()
            clearFormData()
            settings.javaScriptEnabled = false
            destroy()
        }
        super.onDestroyView()
    }
}
