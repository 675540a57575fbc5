/*
 * Hosts the settings screen: it puts a settings fragment into the content area and offers a back
 * button and a logout button. The logout button is shown only while the player repository holds a
 * player. It also takes scan results and NFC tags that reach it. A scanned "xoo-login:" code logs
 * in through the view model's service. Any other scanned text is saved as a backend override
 * preference. An NDEF tag that parses is sent to the web repository for entitlement. Back presses
 * first clear a loading state before the screen closes.
 */
package ai.rendaro.apps.xootopia.view.settings

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.components.XooNFCHandler
import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.camera.viewmodel.state.logout
import app.data.PreferenceStore
import app.di.setThrottledClickListener
import app.di.showToast
import app.di.showToastRes
import app.settings.SettingsActivityBase
import app.settings.SettingsFragment
import app.ui.binding.TitleBarBinding
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsActivity : SettingsActivityBase() {

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var xooNFCHandler: XooNFCHandler

    /**
     * Assigned in onCreate before any listener or collector uses it.
     */
    private lateinit var binding: TitleBarBinding

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TitleBarBinding.inflate(
            layoutInflater
        )
        this.setContentView(
            binding.root,
        )
        binding.ibBack.setThrottledClickListener {
            onBackPressed()
        }
        binding.tvLoginOut.setThrottledClickListener {
            // The logout runs on the view model's scope, not the activity's lifecycle scope. It is
            // started before onBackPressed below is called.
            viewModel.viewModelScope.launch {
                viewModel.logout()
            }
            // Goes through the overridden onBackPressed, so if loading is true this only resets
            // loading and the screen stays open.
            onBackPressed()
        }
        lifecycleScope.launchWhenCreated {
            // Make the logout button visible only when the user is logged in
            viewModel.playerRepository.player.collect {
                binding.tvLoginOut.visibility =
                    if (it == null) View.GONE else View.VISIBLE
            }
        }
        // Using replace rather than add keeps one fragment in the container when the activity is
        // recreated.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.settings_content,
                SettingsFragment()
            )
            .commit()
    }

    override fun onNewIntent(
        intent: Intent
    ) {
        super.onNewIntent(
            intent
        )
        // Intents with any other action are passed to super and otherwise ignored.
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            // If we received an intent which is a result of a NFC tag
            val message =
                xooNFCHandler.parseTagIntent(
                    intent
                )
            if (message != null) {
                // onNewIntent can arrive before onResume, so the entitlement call waits until the
                // activity is resumed.
                lifecycleScope.launchWhenResumed {
                    viewModel.webRepository.goEntitlementByNFC(
                        message
                    )
                }
            } else {
                showToastRes(
                    this,
                    R.string.tag_is_not_supportted
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A result is built only for the scanner's request code. A non-OK result becomes an
        // IntentResult built from data alone, and its contents are not used here.
        val result =
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    IntentResult(
                        data!!.getStringExtra(
                            "SCAN_RESULT"
                        ),
                        data.getStringExtra(
                            "SCAN_RESULT_FORMAT"
                        ),
                        data.getByteArrayExtra(
                            "SCAN_RESULT_BYTES"
                        ),
                        data.getIntExtra(
                            "SCAN_RESULT_ORIENTATION",
                            Int.MIN_VALUE
                        )
                            .let
                            {
                                // Int.MIN_VALUE is the default used when the orientation extra is
                                // absent, and it is turned back into null.
                                if (it == Int.MIN_VALUE) {
                                    null
                                } else {
                                    it
                                }
                            },
                        data.getStringExtra(
                            "SCAN_RESULT_ERROR_CORRECTION_LEVEL"
                        ),
                        data.getStringExtra(
                            "SCAN_RESULT_IMAGE_PATH"
                        ),
                        data
                    )
                } else {
                    IntentResult(
                        data
                    )
                }
            } else {
                null
            }
        Timber.d(
            "onActivityResult $result"
        )
        // A non-null result means this class handled the request, so super is called only for
        // other request codes.
        if (result != null) {
            result.contents?.let {
                if (it.startsWith(
                        "xoo-login:"
                    )
                ) {
                    // For "xoo-login:abc", split(":")[1] gives "abc". For "xoo-login:a:b" it gives
                    // only "a".
                    lifecycleScope.launchWhenResumed {
                        viewModel.xooService.login(
                            it.split(
                                ":"
                            )[1]
                        )
                    }
                } else {
                    // The whole scanned text is stored as the override. The toast then asks the
                    // user to restart the app.
                    preferenceStore.preferences.edit()
                        .putString(
                            "openapi_backend_override",
                            it
                        )
                        .apply()
                    showToast(
                        "Setting openapi backend to ${result.contents}, please restart app",
                        1
                    )
                }
            }
        } else {
            super.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onBackPressed() {
        // While loading is true, a back press only clears it. A second press then leaves the
        // screen.
        if (viewModel.loading.value) {
            viewModel.resetLoading()
        } else {
            Timber.d(
                "onActivityBackPressed"
            )
            super.onBackPressed()
        }
    }
}
