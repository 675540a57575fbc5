/*
 * Checks that WXPayEntryActivity turns a WeChat pay error code into a PayResult, hands it to the
 * payment manager's pay channel and finishes. deliver sets up a fresh activity, passes it a
 * PayResp, asserts that it is finishing and takes at most one result from the channel. Consecutive
 * calls in one test therefore each take their own answer in turn.
 */
package ai.rendaro.apps.xootopia.wxapi

import ai.rendaro.apps.xootopia.XooApplication
import app.di.AppComponent
import app.pay.PayResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** WeChat hands its pay answer to WXPayEntryActivity, which passes it to the waiting payment and finishes. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    /**
     * The payment manager is taken from the application's generated component rather than built
     * here.
     */
    private val weixinManager = AppComponent.paymentManager((RuntimeEnvironment.getApplication() as XooApplication).generatedComponent() as AppComponent)

    private fun deliver(errCode: Int): PayResult? {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        activity.onResp(PayResp().also { it.errCode = errCode })
        assertTrue(activity.isFinishing)
        // tryReceive returns at once, and getOrNull turns an empty channel into null, so a missing
        // answer fails the equality check instead of hanging.
        return weixinManager.payChannel.tryReceive().getOrNull()
    }

    @Test
    fun weChatAnswersReachThePayment() {
        assertEquals(PayResult.SUCCESS, deliver(BaseResp.ErrCode.ERR_OK))
        assertEquals(PayResult.CANCELED, deliver(BaseResp.ErrCode.ERR_USER_CANCEL))
        // A communication error code is reported as FAILED, not as CANCELED.
        assertEquals(PayResult.FAILED, deliver(BaseResp.ErrCode.ERR_COMM))
    }
}
