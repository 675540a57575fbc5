// Stand-in for UMeng U-Link (com.umeng.umlink), the deep-link service, which the registry does not
// serve. The service is not rebuilt: every link is answered as one that U-Link cannot resolve.
package com.umeng.umlink

import android.content.Context
import android.net.Uri

object MobclickLink {
    @JvmStatic
    fun handleUMLinkURI(context: Context, uri: Uri?, listener: UMLinkListener) {
        listener.onError("U-Link is not available: $uri")
    }
}
