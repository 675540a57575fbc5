/*
 * Retrofit endpoints under wechatMp: callback verification and delivery, QR code and mini-program
 * scheme generation, URL signing and menu updates. Form endpoints send fields as
 * application/x-www-form-urlencoded. In those forms a null field is omitted, while an Int such as
 * expireSeconds is always sent.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.WechatMaGenerateSchemeRequestDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WechatMpApi {
    /**
     * Null query values are omitted from the URL, so any of these four may be left out.
     */
    @GET("wechatMp/callback")
    suspend fun wechatMpCallbackGet(
        @Query("signature") signature: kotlin.String?,
        @Query("timestamp") timestamp: kotlin.String?,
        @Query("nonce") nonce: kotlin.String?,
        @Query("echostr") echostr: kotlin.String?
    ): Response<kotlin.String>

    /**
     * The body is a raw RequestBody, so it goes out as built, with its own media type, bypassing
     * converters. encryptType and msgSignature default to null, so callers may omit them, and they
     * are then left off the query.
     */
    @POST("wechatMp/callback")
    suspend fun wechatMpCallbackPost(
        @Query("timestamp") timestamp: kotlin.String?,
        @Query("nonce") nonce: kotlin.String?,
        @Body body: RequestBody?,
        @Query("encrypt_type") encryptType: kotlin.String? = null,
        @Query("msg_signature") msgSignature: kotlin.String? = null
    ): Response<kotlin.String>

    @FormUrlEncoded
    @POST("wechatMp/entitlementQRCode")
    suspend fun wechatMpEntitlementQRCodePost(
        @Field("stickerEntitlementId") stickerEntitlementId: kotlin.String?,
        @Field("expireSeconds") expireSeconds: kotlin.Int
    ): Response<kotlin.String>

    @FormUrlEncoded
    @POST("wechatMp/generalQRCode")
    suspend fun wechatMpGeneralQRCodePost(
        @Field("content") content: kotlin.String?,
        @Field("expireSeconds") expireSeconds: kotlin.Int
    ): Response<kotlin.Any>

    @POST("wechatMp/miniProgramUrlSchema")
    suspend fun wechatMpMiniProgramUrlSchemaPost(
        @Body body: WechatMaGenerateSchemeRequestDto?
    ): Response<kotlin.String>

    @FormUrlEncoded
    @POST("wechatMp/signUrl")
    suspend fun wechatMpSignUrlPost(
        @Field("url") url: kotlin.String?
    ): Response<kotlin.Any>

    @FormUrlEncoded
    @POST("wechatMp/updateMenu")
    suspend fun wechatMpUpdateMenuPost(
        @Field("menu") menu: kotlin.String?,
        @Field("channel") channel: kotlin.String?
    ): Response<kotlin.Any>

}
