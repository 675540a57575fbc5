// Stand-in for CheckVersionLib's version-request callback (not served).
package com.allenliu.versionchecklib.v2.callback

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData

interface RequestVersionListener {
    fun onRequestVersionSuccess(downloadBuilder: DownloadBuilder, result: String): UIData?
    fun onRequestVersionFailure(message: String)
}
