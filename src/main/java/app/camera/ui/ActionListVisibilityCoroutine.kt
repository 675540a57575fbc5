/*
 * Decides on each call whether the animation action list is shown for the selected sticker, then
 * updates the list view, the adapter and the tip state to match. The sticker's animations come
 * from the cached sticker list, matched by short name, or else from the asset repository.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.TipState
import android.view.View
import app.di.getItemOrNull

class ActionListVisibilityCoroutine(
    private val fragment: CameraControlFragment,
    private val adapter: CameraControlFragment.AnimationListAdapter,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showTipState: Boolean) {
        val sticker = fragment.viewModel.selectedSticker.value
        val animations = sticker?.assetName
            ?.let {
                fragment.viewModel.cachedStickers.getItemOrNull()
                    ?.find { s -> s.shortName == it }
                    ?: fragment.viewModel.assetRepository.getAssetData(it)
            }
            ?.animations
        // The list needs at least two animations and no preview mode; a null sticker or asset
        // counts as size 0, and one animation also hides the list.
        val isShow = (animations?.size ?: 0) > 1 && !fragment.viewModel.isPreviewMode()
        fragment.viewModel.hasShownLongClickTip.value = isShow
        fragment.binding.actionList.root.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            // The sticker is set on the adapter before the list is submitted, so the new items
            // arrive with the matching sticker already in place.
            adapter.sticker = sticker
            adapter.submitList(animations)
            fragment.viewModel.setTipState(TipState.DISMISS)
        } else {
            fragment.viewModel.showRecordVideoTipDelay()
        }
    }
}
