package ai.rendaro.apps.xootopia.douyinapi

import app.components.DouYinManager
import app.douyin.di.DouYinBaseActivity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import javax.inject.Inject

class DouYinEntryActivity : DouYinBaseActivity(), i.e.a.a.a.c.a.a {

    @Inject
    lateinit var douYinManager: DouYinManager

    /**
     * Lazy, so the injected douYinManager is first read in onCreate, after super.onCreate has run.
     */
    private val apiHolder by lazy {
        douYinManager.createAuthorizer(this)
    }

    override fun a(resp: i.e.a.a.a.c.b.b_2) {
        s.a.a.d.a("onResp")
        // 4: share result, 2: authorization result
        if (resp.type == 4) {
            val errorResp = resp as i.e.a.a.a.d.b_2
            s.a.a.d.c(
                "分享失败,errorCode: %s subcode %s msg: %s",
                errorResp.errorCode, errorResp.b, errorResp.errorMsg
            )
        } else if (resp.type == 2) {
            val response = resp as Authorization.Response
            s.a.a.d.a("response $response")
            if (response.isSuccess) {
                s.a.a.d.l("授权成功，获得权限：${response.grantedPermissions}")
                // Failure offers null, so whoever waits on the channel gets an answer in both
                // cases.
                douYinManager.authCodeChannel.offer(response.authCode)
            } else {
                s.a.a.d.n("授权失败: ${response.errorCode}")
                douYinManager.authCodeChannel.offer(null)
            }
        }

        // Every response type, handled or not, ends the activity so it never stays on screen.
        finish()
    }

    override fun b(intent: Intent?) {
        s.a.a.d.c("onErrorIntent")
        finish()
    }

    override fun c(req: i.e.a.a.a.c.b.a) {
        s.a.a.d.a("onReq")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (apiHolder as i.e.a.a.c.d.a).b(intent, this)
    }
}
