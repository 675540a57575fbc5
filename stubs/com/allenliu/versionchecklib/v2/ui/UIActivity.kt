// Stand-in for CheckVersionLib's upgrade dialog (not served): offers the version that the app's listener returned, its
// title and content; accepting hands the APK's address to the system (a VIEW intent) instead of downloading it here.
package com.allenliu.versionchecklib.v2.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UIActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this).setTitle(intent.getStringExtra("title")).setMessage(intent.getStringExtra("content"))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("download_url"))))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { finish() }
            .show()
    }
}
