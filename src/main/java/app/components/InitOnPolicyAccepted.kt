/*
 * Callback run once the privacy policy is accepted: it initializes the LeanCloud SDK with the
 * AppConfig id, key and server url, then sets umengReady to true.
 */
package app.components

import android.content.Context
import app.config.AppConfig
import cn.leancloud.AVOSCloud

class InitOnPolicyAccepted(
    private val context: Context,
    private val privacyManager: PrivacyManager,
) : () -> Unit {

    override fun invoke() {
        AVOSCloud.initialize(
            context,
            AppConfig.leanCloudAppId,
            AppConfig.leanCloudAppKey,
            AppConfig.leanCloudServerUrl,
        )
        privacyManager.umengReady.value = true
    }
}
