/*
 * Suspends while the given asset downloads at high priority through the fragment's view-model
 * downloader. A null item does nothing.
 */
package app.camera.ui

import app.asset.AssetData
import com.coolerfall.download.Priority

@Suppress("ClassName")
internal class ModelLoadCoroutine(
    private val fragment: StickerCollectionFragment,
    private val item: AssetData?,
) {

    suspend operator fun invoke() {
        item?.download(fragment.viewModel.downloader, Priority.HIGH)
    }
}
