/*
 * Receives the result intent from the DouYin open SDK: onCreate passes it to the API object from
 * DouYinManager, which then calls back onResp, onReq or onErrorIntent on this activity. An
 * authorization result goes out through DouYinManager.authCodeChannel to whoever awaits it, as an
 * auth code on success or null on failure. Every callback then finishes the activity, so it never
 * stays on screen.
 */
package ai.rendaro.apps.xootopia.douyinapi

import app.components.DouYinManager
import app.douyin.di.DouYinBaseActivity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import javax.inject.Inject

class DouYinEntryActivity : DouYinBaseActivity(), com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler {

    @Inject
    lateinit var douYinManager: DouYinManager

    /**
     * Lazy, so douYinManager is read only at first use in onCreate rather than at construction,
     * before field injection could set it.
     */
    private val apiHolder by lazy {
        douYinManager.createAuthorizer(this)
    }

    override fun onResp(resp: com.bytedance.sdk.open.aweme.common.model.BaseResp) {
        timber.log.Timber.d("onResp")
        // 4: share result, 2: authorization result
        if (resp.type == 4) {
            val errorResp = resp as com.bytedance.sdk.open.aweme.share.Share.Response
            timber.log.Timber.e(
                "分享失败,errorCode: %s subcode %s msg: %s",
                errorResp.errorCode, errorResp.subErrorCode, errorResp.errorMsg
            )
        } else if (resp.type == 2) {
            val response = resp as Authorization.Response
            timber.log.Timber.d("response $response")
            if (response.isSuccess) {
                timber.log.Timber.v("授权成功，获得权限：${response.grantedPermissions}")
                // trySend does not suspend; the null sent below tells the receiver that
                // authorization failed.
                douYinManager.authCodeChannel.trySend(response.authCode)
            } else {
                timber.log.Timber.w("授权失败: ${response.errorCode}")
                douYinManager.authCodeChannel.trySend(null)
            }
        }

        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        timber.log.Timber.e("onErrorIntent")
        finish()
    }

    override fun onReq(req: com.bytedance.sdk.open.aweme.common.model.BaseReq) {
        timber.log.Timber.d("onReq")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (apiHolder as com.bytedance.sdk.open.douyin.api.DouYinOpenApi).handleIntent(intent, this)
    }
}
