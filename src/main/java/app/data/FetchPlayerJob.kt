/*
 * Fetches the current player from the player API. It returns null on an error response or any
 * thrown exception, and logs the user out whenever the result is null.
 */
package app.data

import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import timber.log.Timber

class FetchPlayerJob(private val owner: PlayerRepository) {
    suspend fun run(): PlayerDto? {
        return try {
            val response = owner.xooService.playerApi.value.playerCurrentPost()
            if (response.isSuccessful) {
                // A successful response with a null body throws here. The catch below turns that
                // into null, and so into a logout.
                response.body()!!
            } else {
                Timber.d(response.errorBody().toString())
                null
            }
        } catch (e: Throwable) {
            Timber.e(e, "fetchPlayer failed")
            null
        }.also {
            if (it == null) {
                owner.userRepository.logout()
            }
        }
    }
}
