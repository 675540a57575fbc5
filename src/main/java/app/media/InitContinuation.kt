/*
 * Prepares the repository by creating the public image and video directories concurrently before
 * Q. It then fetches both kinds in parallel and hands the first three loaded items to Flusher.
 */
package app.media

import android.os.Build
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File

class InitContinuation(
    val repository: MediaRepository
) {

    suspend operator fun invoke() = repository.run {

        // before Q the public media folders have to exist on disk
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            coroutineScope {
                listOf(
                    getPublicMediaDir(ImageMedia),
                    getPublicMediaDir(VideoMediaProvider)
                ).forEach { launch { InitDirsContinuation().invoke(it) } }
            }
        }
        // coroutineScope returns only after both fetches complete, so items.value below is read
        // once loading has finished.
        coroutineScope {
            listOf(ImageMedia, VideoMediaProvider)
                .forEach { launch { InitItemsContinuation().invoke(it) } }
        }

        // Only the first three items reach Flusher, which preloads their thumbnails.
        items.value.stream().limit(3).forEach(Flusher.INSTANCE)

    }


    class InitDirsContinuation {
        suspend operator fun invoke(input: File) = input.run {
            if (!exists()) {
                mkdirs()
            }
        }
    }
    /**
     * Declared inner so invoke can reach the enclosing repository.
     */
    inner class InitItemsContinuation {

        suspend operator fun invoke(inputKind: MediaType) {
             repository.fetchItems(inputKind)
        }

    }
}
