/*
 * Receives WeChat Pay results and passes them to whoever reads weixinManager.payChannel.
 * handleIntent in onCreate and onNewIntent hands the SDK intent back to this handler. Its onResp
 * then maps the pay error code to a PayResult and closes the activity.
 */
package ai.rendaro.apps.xootopia.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.pay.PayResult
import app.pay.WeixinManager
import app.internal.core.common.ui.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import javax.inject.Inject
import timber.log.Timber

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {
    @Inject
    lateinit var weixinManager: WeixinManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // weixinManager is used here, so injection must be done by the time super.onCreate
        // returns.
        weixinManager.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent)
        weixinManager.api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    @SuppressLint("LongLogTag")
    override fun onResp(resp: BaseResp) {
        Timber.d("onPayFinish, errCode = %s", resp.errCode)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes other than these three send nothing, so no result reaches the channel for
            // them.
            when (resp.errCode) {
                // trySend does not suspend; it fails if the channel cannot accept the result.
                BaseResp.ErrCode.ERR_OK -> weixinManager.payChannel.trySend(PayResult.SUCCESS)
                BaseResp.ErrCode.ERR_USER_CANCEL -> weixinManager.payChannel.trySend(PayResult.CANCELED)
                BaseResp.ErrCode.ERR_COMM -> {
                    Timber.w("err code = ${resp.errCode}; err str = ${resp.errStr}")
                    weixinManager.payChannel.trySend(PayResult.FAILED)
                }
            }
        }
        // Finishes for every response, including ones that are not pay results.
        finish()
    }
}
