/*
 * Replaces whatever user is signed in with a login made from a given session token. run first
 * drops the cached user, the API tokens, the session and all WebView storage and emits null. It
 * then logs in with the token and caches and emits the returned user.
 */
package app.components

import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestDto
import android.webkit.WebStorage
import java.io.ByteArrayInputStream

class SessionTokenLoginJob(private val service: XooService, val sessionToken: String) {

    suspend fun run() {
        service.blobCache.dbSource.evict("XooService:UserDto:v1.0")
        service.apiClient.setTokens(null, null)
        service.blobCache.dbSource.evict("XooService:UserDto:v1.0")
        service.userChannel.emit(null)
        service.clearSession()
        WebStorage.getInstance().deleteAllData()

        service.apiClient.tokenStore.token = null
        service.apiClient.setTokens(null, sessionToken)
        val response = service.getDefaultApi().userLoginPost(UserLoginRequestDto())
        if (response.isSuccessful) {
            val user = response.body()
            // A successful response with no body still completes: the cache entry is evicted and
            // null is emitted.
            if (user == null) {
                service.blobCache.dbSource.evict("XooService:UserDto:v1.0")
            } else {
                service.blobCache.dbSource.set(
                    "XooService:UserDto:v1.0",
                    ByteArrayInputStream(service.gson.toJson(user).toByteArray(Charsets.UTF_8))
                )
            }
            service.userChannel.emit(user)
            return
        }
        // Reached only on a failed response; the earlier clearing is not undone, so the user stays
        // signed out.
        throw IllegalStateException("session token login failed")
    }
}
