/*
 * Share listener that shows a failure toast, using the bridge implementation's context, when
 * sharing fails. Other events keep ForwardingShareListener's behavior.
 */
package app.webview

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.web.JavascriptInterfacesImpl
import app.components.SharingProvider.ForwardingShareListener
import app.di.showToast
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareErrorListener(private val impl: JavascriptInterfacesImpl) : ForwardingShareListener() {
    override fun onError(media: SHARE_MEDIA?, e: Throwable?) {
        impl.context.showToast(R.string.failed_to_share_item)
    }
}
