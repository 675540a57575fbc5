/*
 * The view model backs a gallery screen. It merges the repository's media list with a stack of
 * items the user has removed, exposes the rest as galleryItems, and picks the starting index from
 * a preview URI in saved state. selectItem pushes an item onto that stack and popLastSelection
 * undoes the newest push. Whatever is still stacked when the view model is cleared goes to
 * deleteTrashedItems. Edit and share actions launch router navigation in viewModelScope, while GIF
 * sharing generates on the IO dispatcher and reports progress on the main dispatcher before
 * opening the share screen.
 */
package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.components.RotationManager
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di.EditIntentFunction
import app.di.XooRouter
import app.di.showToastRes as showToast
import app.components.ActivityHolder
import app.components.GifGenerator
import app.core.analytics.AnalyticsTracker
import app.components.ShareType
import app.config.AppContextProvider
import app.config.ConverterDispatchers
import app.data.WebRepository
import app.media.MediaItem
import app.media.MediaRepository
import app.media.VideoMediaProvider
import app.gallery.deleteTrashedItems
import app.components.get
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GalleryViewModel @Inject constructor(
    private val lifecycleScope: ActivityHolder,
    val mediaRepository: MediaRepository,
    val webRepository: WebRepository,
    val rotationManager: RotationManager,
    private val analyticManager: AnalyticsTracker,
    private val gifGenerator: GifGenerator,
    savedStateHandle: SavedStateHandle,
    private val toast: AppContextProvider,
    private val router: XooRouter,
) : ViewModel() {
    val scope = ConverterDispatchers.instance.createScope()

    /**
     * A missing "mode" entry falls back to NORMAL, but a string that names no constant makes
     * valueOf throw.
     */
    val mode = savedStateHandle.get<String>("mode")?.let { Mode.valueOf(it) }
        ?: Mode.NORMAL
    private val previewUri = savedStateHandle.get<String>("preview_uri")
    /**
     * -1 means no index has been chosen yet; galleryItems sets it once on its first emission, and
     * popLastSelection overwrites it later.
     */
    var currentIndex = -1

    // The names that the list and pager fragments use for the index and the scroll positions.
    val currentPosition get() = currentIndex
    val positions get() = progressFlow

    /**
     * A replay of 1 with DROP_OLDEST means emitting never suspends, and a late collector sees only
     * the newest share request.
     */
    val shareEvents = MutableSharedFlow<MediaItem?>(1, onBufferOverflow = DROP_OLDEST)

    /**
     * With no replay and no buffer, a value emitted while nothing is collecting is dropped.
     */
    val progressFlow = MutableSharedFlow<Int>(0)

    /**
     * Each pair holds a removed item and its index in the visible list at removal time, in removal
     * order, so the last pair is the newest.
     */
    val selectedItems = MutableStateFlow<List<Pair<MediaItem, Int>>>(listOf())

    @JvmField
    val galleryItems: StateFlow<List<MediaItem>> = combine(
        if (mode == Mode.NORMAL) mediaRepository.items else mediaRepository.itemsWithIds,
        selectedItems
    ) { items, selectedItems ->


        val finalItems = if (mode == Mode.NORMAL) items - selectedItems.map { it.first }
        else items - selectedItems.map { it.first }


        //update initial index
        if (currentIndex == -1) {
            // The index is looked up in the filtered list. A preview URI that matches the third
            // item gives 2, and a blank URI or no match gives 0.
            currentIndex = if (previewUri.isNullOrBlank()) 0
            else finalItems.indexOfFirst { it.uri.toString() == previewUri }.let { if (it >= 0) it else 0 }
        }
        finalItems
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    enum class Mode {
        NORMAL, SINGLE_CHOOSE, SINGLE_CHOOSE_PREVIEW
    }

    /**
     * Deletion runs on the converter scope because viewModelScope is cancelled when the view model
     * is cleared.
     */
    override fun onCleared() {
        val trashed = selectedItems.value.map { it.first }
        scope.launch { deleteTrashedItems(this@GalleryViewModel, trashed) }
    }


    /**
     * Returns true at once; the edit screen's result is awaited inside the coroutine and then
     * ignored.
     */
    fun editMediaItem(item: MediaItem): Boolean {
        analyticManager.trackGalleryItem("edit")
        viewModelScope.launch {
            EditIntentFunction(router)(item.uri, item.folder).awaitActivityResult()
        }
        return true
    }

    /**
     * The index is into the current filtered list, and storing it lets popLastSelection restore
     * the position. After selecting index 3, the item that was at 4 moves to 3.
     */
    fun selectItem(index: Int): MediaItem {
        val mediaItem = galleryItems.value[index]
        selectedItems.value = selectedItems.value + (mediaItem to index)
        return mediaItem
    }


    suspend fun generateGifAndShare(
        mediaItem: MediaItem, launchProgress: (CoroutineScope) -> Unit,
        progressListener: (Int) -> Unit) {
        analyticManager.trackGalleryItem("share_gif")
        try {
            withContext(ConverterDispatchers.instance.ioDispatcher) {
                // The progress UI gets the IO-context scope, so work it launches there ends with
                // the generation.
                launchProgress(this)
                gifGenerator.generate(mediaItem) { converter, it ->
                    withContext(ConverterDispatchers.instance.mainDispatcher) {

                        Timber.v("current progress = $it")
                        progressListener(it)
                        if (it >= 100) {
                            val activityProvider = lifecycleScope.activityProvider.get()

                            // Opening the share screen waits until the current activity is
                            // resumed.
                            activityProvider.lifecycleScope.launchWhenResumed {


                                router.ShareNavigator().createShareNavigator(
                                    Uri.fromFile(File(converter.outputFilePath)), ShareType.GIF, true, converter.targetSize.width, converter.targetSize.height
                                ).awaitActivityResult()

                            }
                        }
                    }
                }
            }

        } catch (e: Throwable) {

            // Cancellation returns with no toast and no final progress. Any other failure reports
            // 100 so the progress UI can finish, then shows a toast.
            if (e is CancellationException) return
            Timber.e(e, "generate and share gif failed")

            progressListener(100)
            showToast(toast.context, R.string.generate_share_gif_failed, Toast.LENGTH_LONG)

        }
    }


    /**
     * Throws while currentIndex is -1 or past the end of the list.
     */
    fun getCurrentItem() = galleryItems.value[currentIndex]

    fun shareMediaItem(item: MediaItem):Boolean {
        analyticManager.trackGalleryItem("share")
        viewModelScope.launch {
            // Video providers are shared as VIDEO and every other item as IMAGE.
            if (item is VideoMediaProvider)
                router.ShareNavigator().createShareNavigator(
                    item.uri,
                    ShareType.VIDEO
                )
                    .awaitActivityResult()
            else


                router.ShareNavigator().createShareNavigator(
                    item.uri,
                    ShareType.IMAGE
                )
                    .awaitActivityResult()
        }
        return true
    }

    /**
     * last() throws on an empty stack. After selecting index 3 and then 5, a pop returns 5, sets
     * currentIndex to 5 and returns that item to galleryItems.
     */
    fun popLastSelection(): Int {
        val last = selectedItems.value.last().second
        selectedItems.value = selectedItems.value.dropLast(1)
        currentIndex=last
        return last
    }
}
