/*
 * Keeps a sticker holder in step with an asset's status flow. collectLatest drops the handling of
 * the previous status when a new one arrives. Each recognised status calls onBound first, then
 * shows progress, shows the download icon, or activates the preview. Other statuses change
 * nothing.
 */
package app.camera.ui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.asset.AssetData
import app.asset.AssetData.AssetStatus
import kotlinx.coroutines.flow.collectLatest

@Suppress("ClassName")
internal class StickerBindCoroutine(
    private val item: AssetData,
    private val onBound: () -> Unit,
    private val binding: StickerViewHolder,
    private val fragment: StickerCollectionFragment,
) {

    suspend operator fun invoke() {
        item.status.collectLatest { status ->
            when (status) {
                AssetStatus.ASSET_DOWNLOADING -> {
                    onBound()
                    binding.binding.progressLinear.isVisible = true
                    // The progress collector runs in the fragment's scope, so it outlives this
                    // status. Its Job is kept in the tag so ResetBindingLambda can cancel it.
                    binding.binding.progressLinear.tag = fragment.lifecycleScope.launchWhenStarted {
                        item.progress.collectLatest { progress ->
                            binding.binding.progressLinear.progress = progress
                        }
                    }
                }
                AssetStatus.METADATA_FETCHED -> {
                    onBound()
                    binding.binding.iconDownload.isVisible = true
                }
                AssetStatus.ASSET_CACHED -> {
                    onBound()
                    binding.binding.stickerPreview.isActivated = true
                }
                else -> {}
            }
        }
    }
}
