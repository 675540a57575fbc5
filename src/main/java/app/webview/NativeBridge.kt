/*
 * Declares the native operations the page bridge forwards: login checks, payment, AR camera and
 * WeChat sharing, most of them keyed by a callback uuid.
 */
package app.webview

interface NativeBridge {
    suspend fun hasLoggedIn(): Boolean
    fun getUuid(): String
    suspend fun ensureHasLoggedIn()
    fun loginAsync(uuid: String)
    fun makePaymentV2(uuid: String, payload: String)
    fun openArCamera(uuid: String, params: String)
    fun shareToWechat(
        title: String?,
        description: String?,
        url: String?,
        iconUrl: String?,
    )
}
