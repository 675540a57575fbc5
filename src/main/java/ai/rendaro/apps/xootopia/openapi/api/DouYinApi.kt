/*
 * Retrofit calls for DouYin: fetching user info for an auth code sent as the authcode query, and
 * posting a callback with signature and message-id headers. A null auth code leaves the query
 * parameter out.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.DouyinUserInfoDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DouYinApi {
    @GET("douyin/userInfo")
    suspend fun douyinUserInfoGet(
        @Query("authcode") authcode: kotlin.String?
    ): Response<DouyinUserInfoDto>

    @POST("douyin/callback")
    suspend fun douyinCallbackPost(
        @Header("X-Douyin-Signature") xDouyinSignature: kotlin.String?,
        @Header("Msg-Id") msgId: kotlin.String?,
        @Body body: kotlin.String?
    ): Response<kotlin.Any>

}
