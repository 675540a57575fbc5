/*
 * Posts a url as a form field to shortUrl, returning a ShortUrlDto. The GET by name discards any
 * body, leaving only status and headers.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.ShortUrlDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShortUrlApi {
    @FormUrlEncoded
    @POST("shortUrl")
    suspend fun shortUrlPost(
        @Field("url") url: kotlin.String?
    ): Response<ShortUrlDto>

    @GET("shortUrl/{name}")
    suspend fun shortUrlNameGet(
        @Path("name") name: kotlin.String?
    ): Response<Unit>

}
