/*
 * Shows the splash screen, warms up a pooled WebView and routes each incoming intent's link once
 * the privacy policy is accepted. onCreate starts the WebView warm-up in the lifecycle scope and
 * then calls handleIntent, which onNewIntent also calls for later intents. handleIntent starts two
 * coroutines: one waits for policy acceptance and then hands the intent data to LinkViewModel, and
 * the other holds the splash, sets the policy state by locale, and then either navigates on or
 * finishes. AppFlags and PrivacyManager carry the state shared across these steps.
 */
package ai.rendaro.apps.xootopia.view

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.LinkViewModel
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.xoo.download.XooRealityManager
import app.di.XooRouter
import app.components.LocaleManager
import app.components.PrivacyManager
import app.config.AppFlags
import app.data.WebRepository
import app.core.client.main.screens.FinishSplashRunnable
import app.router.screens.SplashActivityBase
import app.webview.JavascriptBridge
import app.sheet.webview.FallbackWebClient
import app.sheet.webview.WebViewPool
import app.di.showToastRes as showToastFromResource
import app.router.screens.runSplashNavigation
import kotlinx.coroutines.delay
import timber.log.Timber
import javax.inject.Inject

class SplashActivity : SplashActivityBase() {

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var navigator: XooRouter

    // The name that the splash navigation uses for the router.
    val router get() = navigator

    @Inject
    lateinit var webViewPool: WebViewPool

    @Inject
    lateinit var webRepository: WebRepository

    @Inject
    lateinit var privacyManager: PrivacyManager

    private val linkViewModel by viewModels<LinkViewModel>()
    private val policyViewModel by viewModels<PolicyViewModel>()

    private val linkRouter: XooRealityManager = XooRealityManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            val webViewPool = webViewPool
            val webUrl = webRepository.webUrl
            // The WebView comes from the shared pool, so its settings may already hold changes
            // from an earlier use.
            val wv = webViewPool.obtain(this@SplashActivity)
            Timber.v("preloadConfig")
            wv.settings.apply {
                // The suffix is appended only when it is missing, so a reused WebView never gets "
                // XOO/0.63.2" twice.
                val overrideUA = if (userAgentString.contains(" XOO/0.63.2")) null
                else " XOO/0.63.2"
                overrideUA?.let {
                    userAgentString += overrideUA
                }
                allowFileAccess = true
                cacheMode = -1
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
            }
            wv.webViewClient = FallbackWebClient()
            // The bridge is exposed to page scripts as "xooNative" and is also kept as the view's
            // tag.
            wv.addJavascriptInterface(JavascriptBridge().apply {
                wv.tag = this
            }, "xooNative")

            wv.loadUrl(webUrl)
            // The load is started before the view goes back to the pool.
            webViewPool.recycle(wv)
        }
        handleIntent(intent)
    }

    private suspend fun navigateNext() = runSplashNavigation(this)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        lifecycleScope.launchWhenResumed {
            try {
                // This suspends until the policy is accepted, so no link is handled before that.
                privacyManager.waitForPolicyAccepted()
                linkViewModel.handleLink(
                    this@SplashActivity,
                    intent.data,
                    linkRouter
                )
            } catch (e: LinkViewModel.NotImplementedException) {
                // An unsupported link or a bad argument shows a toast instead of ending the
                // coroutine with an error.
                showToastFromResource(this@SplashActivity, R.string.not_supported_link)
            } catch (e: IllegalArgumentException) {
                showToastFromResource(this@SplashActivity, R.string.argument_error)
            }
        }
        lifecycleScope.launchWhenCreated {
            // Elapsed time since the splash was last marked shown, or zero if it was not.
            val now = if (AppFlags.isShown) {
                System.currentTimeMillis() - AppFlags.lastShownMillis
            } else {
                0L
            }
            AppFlags.isShown = false

            // Keep the splash visible for about 1200 ms in total
            delay(1200L - now)
            if (!localeManager.isChinese()) {
                privacyManager.setPolicyAccepted(false)
                lifecycleScope.launchWhenCreated {
                    navigateNext()
                }
            } else {
                privacyManager.setPolicyAccepted(true)
                // A true result marks the init step complete and goes on to the next screen.
                if (policyViewModel.showPolicyDialog()) {
                    privacyManager.markBuglyInitComplete()
                    lifecycleScope.launchWhenCreated {
                        navigateNext()
                    }
                } else {
                    // When the dialog returns false, the splash closes and FinishSplashRunnable
                    // runs 500 ms later.
                    finish()
                    Handler().postDelayed(FinishSplashRunnable, 500L)
                }
            }

        }
    }
}
