/*
 * Opens a web page whenever a new intent other than NDEF tag discovery arrives.
 */
package ai.rendaro.apps.xootopia.view.web

import android.content.Intent
import android.nfc.NfcAdapter
import app.webview.NfcWebAppActivityBase

class NFCWebAppActivity : NfcWebAppActivityBase() {
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (NfcAdapter.ACTION_NDEF_DISCOVERED != intent.action) {
            timber.log.Timber.d("onNewIntent")
            // A missing url extra falls back to the bundled blank page.
            val url = intent.getStringExtra("url")
                ?: "file:///android_asset/webview/blank.html"
            showUrl(url)
        }
    }
}
