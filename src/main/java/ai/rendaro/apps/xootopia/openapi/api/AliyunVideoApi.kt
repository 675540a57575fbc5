/*
 * Retrofit endpoints under aliyunVideo: post a file id, fetch by id, and post a callback carrying
 * timestamp and signature headers. Each suspends and returns the raw Response, so error statuses
 * do not throw.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.AliyunVideoDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AliyunVideoApi {
    @FormUrlEncoded
    @POST("aliyunVideo")
    suspend fun aliyunVideoPost(
        @Field("fileId") fileId: kotlin.String?
    ): Response<AliyunVideoDto>

    @POST("aliyunVideo/callback")
    suspend fun aliyunVideoCallbackPost(
        @Header("X-VOD-TIMESTAMP") xVODTIMESTAMP: kotlin.String?,
        @Header("X-VOD-SIGNATURE") xVODSIGNATURE: kotlin.String?,
        @Body body: kotlin.Any?
    ): Response<kotlin.Any>

    /**
     * Retrofit rejects a null id here before any request is sent.
     */
    @GET("aliyunVideo/{id}")
    suspend fun aliyunVideoIdGet(
        @Path("id") id: kotlin.String?
    ): Response<AliyunVideoDto>

}
