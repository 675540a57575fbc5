// Stand-in for the listener of UMeng U-Link (com.umeng.umlink), which the registry does not serve.
package com.umeng.umlink

import android.net.Uri

interface UMLinkListener {
    fun onLink(path: String, queryParams: HashMap<String, String>)
    fun onError(err: String)
    fun onInstall(installParams: HashMap<String, String>, uri: Uri)
}
