/*
 * Marks a tag as selected whenever the view model's sticker index equals this tag's index.
 */
package app.camera.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun TagBindCoroutine(collection: StickerCollectionFragment, tagHolder: StickerCollectionFragment.TagViewHolder, index: Int) {
    getViewModel(collection).stickerIndexFlow.collectLatest { tagHolder.binding.root.isSelected = it == index }
}
