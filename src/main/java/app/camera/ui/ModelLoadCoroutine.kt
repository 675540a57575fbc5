package app.camera.ui

import app.asset.AssetData

@Suppress("ClassName")
internal class ModelLoadCoroutine(
    private val fragment: StickerCollectionFragment,
    private val item: AssetData?,
) {

    suspend operator fun invoke() {
        // A null item downloads nothing.
        item?.download(fragment.viewModel.downloader, i.f.a.q_2.HIGH)
    }
}
