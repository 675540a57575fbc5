// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which is not served: only the members that the app
// calls. A version request GETs its URL and hands the answer to the app's RequestVersionListener; no dialog, no APK download.
package com.allenliu.versionchecklib.v2

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder

class AllenVersionChecker private constructor() {
    fun requestVersion() = RequestVersionBuilder()

    companion object {
        private val instance = AllenVersionChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
