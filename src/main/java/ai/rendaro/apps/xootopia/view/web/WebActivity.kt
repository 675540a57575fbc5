/*
 * Hosts one web page fragment and reacts to NFC tags while it is open. onCreate inflates the
 * layout and places a WebPageFragment that loads the url extra. onNewIntent sends NDEF tag intents
 * through the NFC handler and hands any URI to the web repository, and onActivityResult passes
 * every result on to the share API. The three lateinit fields must be injected before these
 * callbacks run.
 */
package ai.rendaro.apps.xootopia.view.web

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.components.XooNFCHandler
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.data.WebRepository
import app.ui.binding.ActivityWebBinding
import app.core.umeng.UMengManager
import app.di.showToast
import app.webview.WebActivityBase
import app.webview.WebPageFragment
import javax.inject.Inject

class WebActivity : WebActivityBase() {
    @Inject
    lateinit var webRepository: WebRepository

    @Inject
    lateinit var uMengManager: UMengManager

    @Inject
    lateinit var xooNFCHandler: XooNFCHandler

    /**
     * The commit runs on every onCreate, including recreation, so a fresh fragment replaces any
     * restored one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra("url")
            ?: "file:///android_asset/webview/blank.html"
        // replace, not add, leaves one WebPageFragment in the container, loading the "url" extra
        // or the bundled blank page.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, WebPageFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            val uri = xooNFCHandler.parseTagIntent(intent)
            if (uri != null) {
                // launchWhenStarted waits until the activity is at least started and is cancelled
                // when the lifecycle is destroyed.
                lifecycleScope.launchWhenStarted {
                    webRepository.goEntitlementByNFC(uri)
                }
            } else {
                showToast(R.string.tag_is_not_supportted)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uMengManager.shareApi.onActivityResult(requestCode, resultCode, data)
    }
}
