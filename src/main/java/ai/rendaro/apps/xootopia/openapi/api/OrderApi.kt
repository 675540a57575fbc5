/*
 * Creates a donation order from form fields; amount is an Int and always sent, while a null
 * collectionShortName is left out of the form.
 */
package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.OrderDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderApi {
    @FormUrlEncoded
    @POST("order/donation")
    suspend fun orderDonationPost(
        @Field("amount") amount: kotlin.Int,
        @Field("collectionShortName") collectionShortName: kotlin.String?
    ): Response<OrderDto>

}
