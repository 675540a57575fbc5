/*
 * Creates a WeChat Pay order from an amount and description sent as form fields. Callbacks are
 * posted as a raw RequestBody passed through without conversion, and Retrofit throws on a null
 * body.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.OrderDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WechatPayApi {
    @FormUrlEncoded
    @POST("wechatPay/orders")
    suspend fun wechatPayOrdersPost(
        @Field("amount") amount: kotlin.Int,
        @Field("description") description: kotlin.String?
    ): Response<OrderDto>

    @POST("wechatPay/callback")
    suspend fun wechatPayCallbackPost(
        @Body body: RequestBody?
    ): Response<kotlin.Any>

}
