/*
 * Deletes the given items by passing their URIs as an array to the repository's media remover on
 * the IO dispatcher.
 */
package app.media

import app.config.ConverterDispatchers
import kotlinx.coroutines.withContext

class DeleteItemsContinuation(
    val repository: MediaRepository,
    val items: Collection<MediaItem>
) {


    suspend operator fun invoke() {
        withContext(ConverterDispatchers.ioDispatcher) {
            repository.mediaRemover.removeWork(items.map(MediaItem::uri).toTypedArray())
        }
    }

}
