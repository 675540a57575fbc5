/*
 * Sends WeChat payment requests and waits for their outcome. pay fills a PayReq from AppConfig ids
 * and the order fields and sends it through the lazily registered api. It then suspends on
 * payChannel until other code sends a PayResult. payOrder adapts a PaymentDto, whose wxpay must be
 * non-null.
 */
package app.pay

import ai.rendaro.apps.xootopia.openapi.dto.PaymentDto
import android.content.Context
import app.config.AppConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel

@Singleton
class WeixinManager @Inject constructor(
    private val context: Context,
) {

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, null).apply {
            registerApp(AppConfig.appId)
        }
    }
    /**
     * Capacity 1 buffers a result that arrives before pay starts receiving. Each accepted request
     * needs exactly one result, or the next pay takes the leftover value.
     */
    val payChannel = Channel<PayResult>(1)

    suspend fun pay(
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        sign: String?,
        timeStamp: String?
    ): PayResult {
        val api = this.api
        val req = PayReq()
        req.appId = AppConfig.appId
        req.partnerId = AppConfig.partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        if (api.sendReq(req)) {
            return payChannel.receive()
        } else {
            // A rejected send returns FAILED without touching the channel.
            return PayResult.FAILED
        }
    }

    suspend fun payOrder(payment: PaymentDto): PayResult {
        return payment.wxpay!!.let {
            pay(
                it.prepayId,
                "Sign=WXPay",
                it.nonceStr,
                it.sign,
                it.timestamp
            )
        }
    }
}
