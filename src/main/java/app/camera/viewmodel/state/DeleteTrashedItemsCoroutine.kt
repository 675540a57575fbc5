package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import app.config.ConverterDispatchers
import app.media.MediaItem
import kotlinx.coroutines.launch

/**
 * Deletes each trashed item through the content resolver, then from the repository on the IO
 * dispatcher, then refreshes every affected folder once.
 */
class DeleteTrashedItemsCoroutine(private val viewModel: GalleryViewModel, private val trashedItems: ArrayList<MediaItem>) {
    operator fun invoke() {
        viewModel.apply {
            val contentResolver = mediaRepository.contentResolver
            // With an empty list nothing is deleted or refetched, but the selection below is still
            // cleared.
            if (trashedItems.isNotEmpty()) {
                trashedItems.forEach { item ->
                    // Delete each item through the content resolver
                    contentResolver.delete(item.uri, null, null)
                }
                // invoke() returns without waiting for this repository deletion to finish.
                mediaRepository.scope.launch(ConverterDispatchers.ioDispatcher) {
                    mediaRepository.deleteItems(trashedItems)
                }
                val trashedImages = trashedItems.filter { it.title.startsWith("Xoo_") }// Only items whose title starts with the "Xoo_" prefix
                val foldersToUpdate = trashedImages.map { it.folder }.distinct()// Each folder only once
                // For example, three "Xoo_" items in two folders schedule two fetches.
                foldersToUpdate.forEach {  mediaRepository.scheduleFetchItems(it) }// Update the relevant folders
            }
            selectedItems.value = listOf()// Clear the selection
        }
    }
}
