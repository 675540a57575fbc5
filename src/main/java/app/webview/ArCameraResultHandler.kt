/*
 * Turns the result of an AR camera activity into a JSON success flag and sends it to the page's
 * callback for this uuid.
 */
package app.webview

import ai.rendaro.apps.xootopia.view.web.ArCameraResult
import ai.rendaro.apps.xootopia.view.web.JavascriptInterfacesImpl
import android.app.Activity
import androidx.activity.result.ActivityResult
import app.di.toJsonString

class ArCameraResultHandler(private val uuid: String, private val impl: JavascriptInterfacesImpl) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any result code other than RESULT_OK, including cancel, counts as failure.
        val isSuccess = result.resultCode == Activity.RESULT_OK
        val json = ArCameraResult(isSuccess).toJsonString()
        // A blank uuid sends nothing.
        if (uuid.isNotBlank()) impl.sendCallback(uuid, json)
    }
}
