/*
 * Hosts the app's single fragment container and routes each incoming intent. NFC tag intents
 * become an entitlement request, a purchase extra is published as a URL message, and any other
 * intent waits for policy acceptance before its link is handled. Link progress states drive one
 * loading dialog, and dismissing that dialog cancels the pending link job. Back presses go first
 * to registered callbacks, newest first, then to the fragment back stack, then to a
 * press-twice-to-leave rule.
 */
package ai.rendaro.apps.xootopia.view

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.components.XooNFCHandler
import ai.rendaro.apps.xootopia.viewmodels.LinkViewModel
import ai.rendaro.apps.xootopia.viewmodels.MainViewModel
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentHostBinding
import app.components.EmptyMarker
import app.components.LocaleManager
import app.components.PrivacyManager
import app.config.FrameClock
import app.config.ToastHelper
import app.config.messagesCenterHolder
import app.data.PreferenceStore
import app.data.WebRepository
import app.router.screens.LinkJumpDialog
import app.router.screens.MainActivityBase
import app.router.screens.EvbeRenHostFragment
import app.router.screens.runUpdateCheck
import app.router.screens.runVersionCheck
import app.evberen.web.Url
import app.di.showToastRes as showToastFromResource
import app.xoo.download.XooRealityManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.LinkedList
import javax.inject.Inject

class MainActivity : MainActivityBase() {
    @Inject lateinit var localeManager: LocaleManager
    @Inject lateinit var preferenceStore: PreferenceStore
    @Inject lateinit var webRepository: WebRepository
    @Inject lateinit var versionManager: EmptyMarker
    @Inject lateinit var xooNFCHandler: XooNFCHandler
    @Inject lateinit var privacyManager: PrivacyManager

    private lateinit var binding: FragmentHostBinding
    private var loadingDialog: LinkJumpDialog? = null
    private var linkJob: Job? = null

    private val mainViewModel: MainViewModel by viewModels()
    private val linkViewModel: LinkViewModel by viewModels()
    private val policyViewModel: PolicyViewModel by viewModels()
    private val launcherRegistry = XooRealityManager.getInstance(this)
    /**
     * Fragments register here through addCallback, and onBackPressed reads the list.
     */
    val backPressedCallbacks: OnBackPressedDispatcher = OnBackPressedDispatcher()

    /**
     * A LinkedList keeps callbacks in registration order so a descending iterator can ask the most
     * recent one first.
     */
    class OnBackPressedDispatcher {
        val callbacks = LinkedList<OnBackPressedCallback>()

        // The callback joins the list only when the owner reaches created; an owner already past
        // create gets it at once, because lifecycle observers are caught up to the current state
        // when added.
        fun addCallback(owner: LifecycleOwner, callback: OnBackPressedCallback) =
            owner.lifecycle.addObserver(BackCallbackLifecycleObserver(this, callback))

        abstract class OnBackPressedCallback {
            // Starts false; the lifecycle observer sets it true on resume and false on pause.
            var enabled = false
            // Returning true consumes the press, so older callbacks and default handling never
            // run.
            abstract fun handleBackPress(): Boolean
        }
    }

    private fun handleIntent(intent: Intent) {
        // NFC intents end here whatever the tag holds; a tag the handler cannot parse yields null
        // and only shows a toast.
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            val tagData: Pair<String, String>? = xooNFCHandler.parseTagIntent(intent)
            tagData?.let {
                lifecycleScope.launchWhenCreated {
                    webRepository.goEntitlementByNFC(tagData)
                }
            } ?: run {
                showToastFromResource(this, R.string.tag_is_not_supportted)
            }
            return
        }

        // The extra is appended to the web base URL and published as a Url message; its presence
        // also skips link handling entirely.
        intent.getStringExtra("xoo_reality_buy")
            ?.let {
                val url = webRepository.webUrl + it
                messagesCenterHolder.value.publish(Url::class.java, Url(url), false)
                return
            }

        // Kept in linkJob so that dismissing the loading dialog can cancel it.
        linkJob = lifecycleScope.launchWhenCreated {
            try {
                // onCreate sets the policy flag before it calls handleIntent, so this wait sees
                // the flag for the current locale.
                privacyManager.waitForPolicyAccepted()
                linkViewModel.handleLink(
                    this@MainActivity, intent.data, launcherRegistry
                )
            } catch (e: LinkViewModel.NotImplementedException) {
                showToastFromResource(this@MainActivity, R.string.not_supported_link)
            } catch (e: IllegalArgumentException) {
                showToastFromResource(this@MainActivity, R.string.argument_error)
            }
        }
    }

    private fun showLoading(@StringRes titleRes: Int) {
        // The earlier dialog is dismissed first, so at most one loading dialog is tracked at a
        // time.
        loadingDialog?.dismiss()
        loadingDialog = LinkJumpDialog().apply {
            setLinkText(titleRes)
            // Closing the dialog cancels the running link job and clears the reference.
            onDismiss = {
                linkJob?.let {
                    it.cancel()
                }
                linkJob = null
            }
        }
        loadingDialog?.show(supportFragmentManager, null)
    }

    /**
     * There is no secondary page on top level page.
     * Double click back button to go home.
     */
    override fun onBackPressed() {
        // any stops at the first enabled callback that returns true, so older callbacks are never
        // asked; disabled callbacks are skipped without calling handleBackPress.
        if (backPressedCallbacks.callbacks.descendingIterator().asSequence().any{ it.enabled && it.handleBackPress() }) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            val current = SystemClock.elapsedRealtime()
            // -1 marks an unset timestamp; replacing it with -2000 makes the gap current + 2000,
            // which is at least 2000, so the first press counts as long ago.
            if (FrameClock.latestTimestamp == -1L) {
                FrameClock.latestTimestamp = -2000
            }
            // For example, a first press at 10000 stores 10000; a second press at 11500 gives a
            // gap of 1500, which is under 2000, so it goes home.
            val isLongTimeAgo = current - FrameClock.latestTimestamp >= 2000

            if (isLongTimeAgo) {
                FrameClock.latestTimestamp = current
                showToastFromResource(this, R.string.press_again_to_exit)
            } else {
                // Reset so that the next back press after returning starts the two-press sequence
                // over.
                FrameClock.latestTimestamp = -2000
                // Sends the task to the home screen instead of finishing the activity.
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startMain.addCategory(Intent.CATEGORY_HOME)
                startActivity(startMain)
                // Hides the press-again toast if it is still showing.
                ToastHelper.currentToast?.cancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentHostBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // The host fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, EvbeRenHostFragment())
            }
        }

        // Dogfood users get the version check and others the update check; both run in
        // lifecycleScope and stop on destroy.
        val dogfoodUser = preferenceStore.isDogfoodEnrolled
        Timber.d("Is dogfood user: $dogfoodUser")
        dogfoodUser.let {
            if (it) {
                lifecycleScope.launch { runVersionCheck(this@MainActivity) }
            } else {
                lifecycleScope.launch { runUpdateCheck(this@MainActivity) }
            }
        }
        // On the Chinese-locale path the policy is marked accepted first, then the dialog result
        // decides: acceptance marks the init step complete and refusal finishes the activity.
        if (localeManager.isChinese()) {
            privacyManager.setPolicyAccepted(true)
            lifecycleScope.launchWhenCreated {
                val result = policyViewModel.showPolicyDialog()
                if (result) {
                    privacyManager.markBuglyInitComplete()
                } else {
                    finish()
                }
            }
        } else {
            privacyManager.setPolicyAccepted(false)
        }
        // Collection runs only while the activity is started, so dialog changes wait until the
        // activity is visible again.
        lifecycleScope.launchWhenStarted {
            linkViewModel.actionState.collect {
                when (it) {
                    LinkViewModel.LinkState.STARTED -> {
                        showLoading(
                            if (it.action == "camera") {
                                R.string.open_link_camera
                            } else {
                                R.string.open_link
                            }
                        )
                    }
                    LinkViewModel.LinkState.LOGIN -> {
                        // Updates the open dialog's text, or opens a new dialog if none is
                        // showing.
                        loadingDialog?.setLinkText(R.string.login_your_account) ?: showLoading(
                            R.string.login_your_account
                        )
                    }
                    LinkViewModel.LinkState.PREPARE_DATA -> {
                        loadingDialog?.setLinkText(R.string.prepare_data) ?: showLoading(
                            R.string.prepare_data
                        )
                    }
                    // Both terminal states close the dialog; dismissAllowingStateLoss avoids an
                    // exception when state is already saved.
                    LinkViewModel.LinkState.JUMP, LinkViewModel.LinkState.ERROR -> {
                        loadingDialog?.dismissAllowingStateLoss()
                        loadingDialog = null
                    }
                    else -> {}
                }
            }
        }
        // Handles the launching intent; later intents to the running instance arrive through
        // onNewIntent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance go through the same routing as the launching
        // one.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The locale is reapplied on every resume, so a change made while paused takes effect.
        localeManager.applyLocale(this)
    }


    companion object {
        const val UNSET_CODE = 0
    }
}
