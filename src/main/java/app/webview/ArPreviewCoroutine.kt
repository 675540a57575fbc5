package app.webview

import ai.rendaro.apps.xootopia.view.web.JavascriptInterfacesImpl
import kotlinx.coroutines.CoroutineScope

/**
 * openArCamera's "preview" of a sticker without a collection: the preview camera, reported to the page as
 * startPreviewCamera reports it.
 */
class ArPreviewCoroutine(
    private val impl: JavascriptInterfacesImpl,
    private val uuid: String,
    private val stickerShortName: String,
    private val bannerConfig: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.startPreviewCamera(uuid, stickerShortName, null, bannerConfig)
    }
}
