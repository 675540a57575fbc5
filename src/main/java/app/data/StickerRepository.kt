/*
 * Publishes the recently used stickers as a shared flow of asset data, and keeps that list at no
 * more than 12 entries. On construction it loads the stored stickers into a private state flow.
 * StickerFlow turns each stored list into asset data, and shareIn shares the latest result with
 * every subscriber. Writes through updateCurrentStickers go straight to the database and reach
 * subscribers only when fetchLatestUsedSticker runs again, because that method is the only one
 * that emits into stickerState.
 */
package app.data

import app.components.XooService
import app.config.ConverterDispatchers
import app.asset.AssetData
import app.asset.AssetRepository
import app.asset.RemoteAssetData
import ai.rendaro.apps.xootopia.data.dao.Sticker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class StickerRepository @Inject constructor(
    private val assetRepository: AssetRepository,
    private val xooService: XooService,
    val dbProvider: DatabaseProvider
) {
    /**
     * One scope serves both the eager sharing of stickers and the load launched in init.
     */
    private val scope = ConverterDispatchers.createScope()
    /**
     * Starts empty, so subscribers get an empty asset list until the first load finishes; a state
     * flow also skips a list equal to its current one.
     */
    private val stickerState = MutableStateFlow<List<Sticker>>(emptyList())

    /**
     * Eagerly starts collecting at once, even with no subscribers, and replay = 1 hands each new
     * subscriber the last mapped list.
     */
    val stickers: SharedFlow<List<AssetData>> =
        StickerFlow(upstream = stickerState, repository = this)
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)


    init {
        // Initialisers run in declaration order, so stickerState and stickers already exist when
        // this load starts.
        scope.launch {
            fetchLatestUsedSticker()
        }
    }

    suspend fun fetchTrendyToyById(
        stickerId: String,
        shouldRefresh: Boolean = false
    ) = withContext(ConverterDispatchers.ioDispatcher) {
        // shouldRefresh is passed through unchanged, and the call runs on the IO dispatcher.
        xooService.getStickerEntitlementById(stickerId, shouldRefresh)
    }

    /**
     * Returns the names array from the block, and does not emit into stickerState.
     */
    suspend fun updateCurrentStickers(names: Array<String>) =
        withContext(ConverterDispatchers.ioDispatcher) { UpdateCurrentStickersBlock(names, this@StickerRepository)() }

    suspend fun fetchLatestUsedSticker() =
        withContext(ConverterDispatchers.ioDispatcher) {
            // The list is kept in the order getAll returns it, so that order decides which 12
            // survive.
            val stickers = dbProvider.database.stickerDao().getAll()
            // At most 12 stickers are published; the rest are deleted.
            if (stickers.size <= 12) {
                stickerState.emit(stickers)
            } else {
                // With 15 stored stickers, indices 0-11 are emitted and the remaining 3 are deleted.
                stickerState.emit(stickers.subList(0, 12))
                // The deletion runs after the emit, so the trimmed list is published before the
                // extra rows are removed.
                dbProvider.database.stickerDao()
                    .delete(*stickers.subList(12, stickers.size).toTypedArray())
            }
        }


    /**
     * Each collect wraps the downstream collector in a new StickerFlowCollector.
     */
    private class StickerFlow(
        private val upstream: Flow<List<Sticker>>,
        private val repository: StickerRepository
    ) : Flow<List<AssetData>> {
        override suspend fun collect(collector: FlowCollector<List<AssetData>>) {
            upstream.collect(StickerFlowCollector(collector, repository))
        }
    }

    private class StickerFlowCollector(
        private val downstream: FlowCollector<List<AssetData>>,
        private val repository: StickerRepository
    ) : FlowCollector<List<Sticker>> {

        // Looks up each sticker's asset and initialises its cache before passing the list on.
        override suspend fun emit(value: List<Sticker>) {
            val stickers =
                value.mapNotNull {
                    // mapNotNull drops stickers that have no asset, and the cast throws if the
                    // lookup returns any other AssetData type.
                    repository.assetRepository.getAssetData(it.stickerName)?.also { data ->
                        (data as RemoteAssetData).initCache()
                    }
                }
            // The emitted list can be shorter than the sticker list received.
            downstream.emit(stickers)
        }
    }
}
