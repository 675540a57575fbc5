package app.camera.ui

import app.config.messagesCenter
import app.di.awaitFirstValue
import app.evberen.web.Url

suspend fun StickerLoadCoroutine(fragment: CameraControlFragment) {
    val list = awaitFirstValue(fragment.viewModel.currentStickers)
    // An empty list leaves name null, and the URL then omits the active sticker name.
    val name = list.getOrNull(0)?.shortName

    // Throws NullPointerException when collectionShortName is null.
    val url = Url(
        "${fragment.webRepository.webUrl}" +
                "/collections/${fragment.viewModel.collectionShortName!!}" +
                (if (name != null) "?activeStickerName=$name&" else "?") +
                "showPayboard=true"
    )
    messagesCenter(fragment).send(Url::class.java, url, false)
}
