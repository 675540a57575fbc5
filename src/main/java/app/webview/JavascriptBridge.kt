/*
 * Exposes NativeBridge calls to page JavaScript and forwards each one to a replaceable impl. While
 * impl is null, calls do nothing and hasLoggedIn returns false.
 */
package app.webview

import android.webkit.JavascriptInterface

/**
 * impl is a var, so the target can be set or swapped after construction.
 */
class JavascriptBridge(var impl: NativeBridge? = null) : NativeBridge {
    override suspend fun hasLoggedIn() = impl?.hasLoggedIn() ?: false

    /**
     * Throws NullPointerException while impl is null.
     */
    override fun getUuid(): String = impl?.getUuid()!!

    override suspend fun ensureHasLoggedIn() {
        impl?.ensureHasLoggedIn()
    }

    /**
     * Page script can call only the methods annotated this way.
     */
    @JavascriptInterface
    override fun loginAsync(uuid: String) {
        impl?.loginAsync(uuid)
    }

    @JavascriptInterface
    override fun makePaymentV2(uuid: String, payload: String) {
        impl?.makePaymentV2(uuid, payload)
    }

    @JavascriptInterface
    override fun openArCamera(uuid: String, params: String) {
        impl?.openArCamera(uuid, params)
    }

    @JavascriptInterface
    override fun shareToWechat(title: String?, description: String?, url: String?, iconUrl: String?) {
        impl?.shareToWechat(title, description, url, iconUrl)
    }
}
