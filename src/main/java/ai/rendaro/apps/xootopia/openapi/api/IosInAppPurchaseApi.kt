/*
 * Posts a purchase payload to pay the order named in the path and returns the order; Retrofit
 * throws on a null orderId or body.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.IosPurchaseRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2Dto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IosInAppPurchaseApi {
    @POST("order/{orderId}/payByIOSInAppPurchase")
    suspend fun orderOrderIdPayByIOSInAppPurchasePost(
        @Path("orderId") orderId: kotlin.String?,
        @Body body: IosPurchaseRequestDto?
    ): Response<OrderV2Dto>

}
