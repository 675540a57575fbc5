/*
 * Returns the absolute path of the activity's private "xoo-reality" directory, which getDir
 * creates when absent.
 */
package app.xoo.download

import android.content.Context

class XooRealityDirProvider(val manager: XooRealityManager) : () -> String {
    override fun invoke(): String {
        return manager.activity.getDir("xoo-reality", Context.MODE_PRIVATE).absolutePath
    }
}
