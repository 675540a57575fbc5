/*
 * Looks up a payment order by its reference through XooService.
 */
package app.data

import ai.rendaro.apps.xootopia.openapi.dto.PaymentDto
import app.components.XooService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentRepository @Inject constructor(
    private val xooService: XooService,
) {
    suspend fun fetchOrderInfo(orderReference: String): PaymentDto {
        // If the service returns null, this throws NullPointerException, so callers get a
        // PaymentDto or an exception, never null.
        return xooService.fetchOrderById(orderReference)!!
    }
}
