/*
 * Evicts the cached user, clears auth, then launches a job that evicts again, emits a null user
 * and logs in anonymously.
 */
package app.components

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun XooService.logOutCoroutine(): Job {
    blobCache.dbSource.evict("XooService:UserDto:v1.0")
    apiClient.clearAuth(null, null)
    return scope.launch {
        blobCache.dbSource.evict("XooService:UserDto:v1.0")
        userChannel.emit(null)
        XooService.loginAnonymouslyInternal(this@logOutCoroutine)
    }
}
