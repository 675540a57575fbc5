/*
 * Posts with no body to player/current and returns the player in the Response.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import retrofit2.Response
import retrofit2.http.POST

interface PlayerApi {
    @POST("player/current")
    suspend fun playerCurrentPost(): Response<PlayerDto>

}
