package app.data

import ai.rendaro.apps.xootopia.openapi.dto.Designer
import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementDto
import app.components.fetchDesignerCached
import app.components.NetworkMonitor
import app.components.PrivacyManager
import app.components.XooService
import app.config.ConverterDispatchers
import app.core.analytics.AnalyticsTracker
import app.core.analytics.ResetUserTask
import app.core.analytics.SendProfileTask
import app.core.analytics.ThirdPartyEventLogger
import com.posthog.android.Options
import java.util.Vector
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers

/**
 * Repository that publishes the profile of the currently signed-in player,
 * along with the player's sticker entitlements and designers.
 *
 * The player is fetched whenever the user state of [userRepository] changes to a signed-in,
 * non-anonymous user, and is reset when the user signs out or is anonymous.
 *
 * @param xooService The `XooService` instance used to interact with the Xoo backend.
 * @param userRepository The `UserRepository` instance whose user state drives the player data.
 * @param networkMonitor The [NetworkMonitor] instance used to wait for network connectivity.
 * @param analyticManager The [AnalyticsTracker] instance that receives the player's profile.
 */
@Singleton
class PlayerRepository @Inject constructor(
    val xooService: XooService,
    val userRepository: UserRepository,
    val networkMonitor: NetworkMonitor,
    val analyticManager: AnalyticsTracker,
) {
    // This coroutine scope is used to provide a dedicated scope for suspending functions
    // that are only used within the class.
    private val scope = ConverterDispatchers.createScope()
    // This mutable shared flow is used to publish player information from the server.
    private val playerFlow = MutableSharedFlow<PlayerDto?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The [SharedFlow] instance of the player's data.
     *
     * **Note:** The value of this flow is `null` if the user is
     * signed out or signed in as an anonymous user.
     */
    val player: SharedFlow<PlayerDto?> = playerFlow.asSharedFlow()

    init {
        scope.launch {
            // Each user state is handled only after the previous one returns, so a sign-out
            // arriving during a fetch is published after the fetched player.
            userRepository.userState.collect { userDto ->
                if (userDto == null || userDto.isAnonymous) {
                    // When a user signs out, reset the player data.
                    publishPlayer(null)
                }
                else {
                    // When a user signs in, fetch the player data once the network is available.
                    networkMonitor.waitForNetworkAvailable()
                    val player = withContext(ConverterDispatchers.ioDispatcher) {
                        FetchPlayerJob(this@PlayerRepository).run()
                    }
                    publishPlayer(player)
                }
            }
        }
        scope.launch {
            // Forward the player's profile to the analytics logger.
            player.collect { player ->
                if (player == null) {
                    // analyticManager.logger must be a ThirdPartyEventLogger, otherwise the cast
                    // throws and this collector stops.
                    val logger = analyticManager.logger as ThirdPartyEventLogger
                    logger.privacyManager.lazyInvoke(PrivacyManager.DependType.POSTLOG_SDK, ResetUserTask(logger))
                }
                else {
                    val playerId = player.objectId
                    val name = player.nickname
                    // Only the nickname is sent as a profile property. The objectId is sent as the
                    // id.
                    val properties = mapOf("name" to name)
                    val logger = analyticManager.logger as ThirdPartyEventLogger
                    logger.privacyManager.lazyInvoke(
                        PrivacyManager.DependType.POSTLOG_SDK,
                        SendProfileTask(logger, playerId, logger.toProperties(properties), Options())
                    )
                }
            }
        }
    }

    /**
     * This function is used to publish the player information to the UI components.
     * @param player The player information to be published.
     */
    private suspend fun publishPlayer(player: PlayerDto?) {
        // The service ids are set before emitting, so collectors of player already see the service
        // pointing at the new player, or at none.
        xooService.playerId = player?.objectId
        xooService.requestContext.playerId = xooService.playerId
        // With replay 1 and DROP_OLDEST this emit never suspends, and late collectors get only the
        // latest player.
        playerFlow.emit(player)
    }

    /**
     * The flow of a list of stickers owned by the user.
     */
    private val stickerEntitlementsFlow = MutableSharedFlow<List<StickerEntitlementDto>?>(replay = 1)

    /**
     * Represents the API call status by its name.
     */
    enum class RefreshState {
        // INITIALIZE is only seen before the first refresh call.
        INITIALIZE,
        LOADING,
        SUCCESS,
        FAILURE
    }

    /**
     * The state flow of the [refreshTrendyToys] call.
     */
    private val trendyToysState = MutableStateFlow(RefreshState.INITIALIZE)

    /**
     * The state flow of the last query used to get the user's stickers.
     */
    private val trendyToyQuery = MutableStateFlow<String?>(null)

    /**
     * The shared flow of [StickerEntitlementDto] for the user.
     *
     * Will be null when:
     * - There is no current player.
     * - [refreshTrendyToys] is running or has failed.
     * - The backend returned no sticker entitlements.
     */
    val stickerEntitlements: SharedFlow<List<StickerEntitlementDto>?> = stickerEntitlementsFlow.asSharedFlow()

    /**
     * The mutable state flow of the designers found for the current player.
     */
    private val mutableDesigners = MutableStateFlow<List<Designer>?>(null)

    /**
     * The state flow of [Designer] for the current player.
     *
     * This flow will be null when any of the following conditions are met:
     * - [refreshDesigners] has not completed yet.
     * - There is no current player.
     * - No designers were found.
     * - [refreshDesigners] failed.
     */
    val designersFlow: StateFlow<List<Designer>?> = mutableDesigners.asStateFlow()

    /**
     * The state flow of the [refreshDesigners] call.
     */
    private val designersState = MutableStateFlow(RefreshState.INITIALIZE)

    /**
     * Refreshes the list of [Designer]s linked to the current player.
     *
     * - First it fetches the "model" designers, then the "art" designers,
     *   whose indices follow those of the "model" designers.
     * - Designers with an already seen short name are dropped,
     *   the rest are sorted by their index and published.
     * - If anything fails the list is cleared, [RefreshState.FAILURE] is emitted
     *   and the exception is rethrown.
     * - At the end of the refresh the state is set to [RefreshState.SUCCESS].
     */
    suspend fun refreshDesigners() {
        try {
            // LOADING is set before getCurrentPlayer, which can suspend until a player is
            // published.
            designersState.value = RefreshState.LOADING
            val player = getCurrentPlayer()
            // No current player is still a SUCCESS, with designers cleared to null.
            if (player == null) {
                mutableDesigners.value = null
            }
            else {
                val playerId = player.objectId

                // Fetch the model designers first, the art designers are indexed after them.
                val characterDesigners = fetchDesigners(
                    designerShortNameOffset = 0,
                    playerId = playerId,
                    entryType = "model"
                )
                // The art indices start after the model ones. With 4 model designers, the art
                // designer at position 1 gets index 5.
                val characterDesignersSize = characterDesigners?.size ?: 0
                val artDesigners = fetchDesigners(
                    designerShortNameOffset = characterDesignersSize,
                    playerId = playerId,
                    entryType = "art"
                )
                val merged = if (characterDesigners != null && artDesigners != null) {
                    // If both character and art designers are fetched, merge them.
                    characterDesigners + artDesigners
                }
                else {
                    // If only one kind was found it is used alone. If both are null, null is
                    // published.
                    characterDesigners ?: artDesigners
                }
                val publishedDesigners = merged?.let { designerWithOriginalShortNameIndex ->
                    val visitedShortNames = HashSet<String>()
                    // The duplicate filter runs before sorting, so the first entry seen in the
                    // merged list wins. A model designer beats an art designer with the same short
                    // name. Within one list, the earlier completion wins.
                    designerWithOriginalShortNameIndex
                        .filter { visitedShortNames.add(it.second.shortName) }
                        .sortedBy { it.first }
                        .map { it.second }
                }
                mutableDesigners.value = publishedDesigners
            }
            designersState.value = RefreshState.SUCCESS
        }
        catch (e: Exception) {
            // On any failure the designers are cleared and the exception is rethrown, so callers
            // must handle it.
            designersState.value = RefreshState.FAILURE
            mutableDesigners.value = null
            throw e
        }
    }

    /**
     * Refreshes the list of trendy toys (stickers) for the given query.
     */
    suspend fun refreshTrendyToys(query: String?) {
        // The query is recorded before the try, so it is kept even when the refresh fails.
        trendyToyQuery.value = query
        try {
            trendyToysState.value = RefreshState.LOADING
            val player = getCurrentPlayer()
            // Clear the flow before processing.
            stickerEntitlementsFlow.emit(null)
            if (player != null) {
                val fetchedPlayer = xooService.fetchStickerByPlayerId(
                    playerId = player.objectId,
                    query = query
                )
                // Emit the fetched value only when there is a current player.
                val stickerEntitlements = fetchedPlayer?.stickerEntitlements
                // This is null when the fetch returned nothing or had no entitlements.
                stickerEntitlementsFlow.emit(stickerEntitlements)
            }
            trendyToysState.value = RefreshState.SUCCESS
        }
        catch (e: Exception) {
            // The state is set before the null emit, so FAILURE is visible even if a collector is
            // slow.
            trendyToysState.value = RefreshState.FAILURE
            // The emitted value MUST BE NULL.
            stickerEntitlementsFlow.emit(null)
            throw e
        }
    }

    /**
     * The state flow of the last query used to get the user's stickers.
     * Will be null when a query hasn't been used yet.
     */
    val trendyToyQueryFlow = trendyToyQuery.asStateFlow()

    /**
     * The state flow of the [refreshTrendyToys] call.
     */
    val trendyToysStateFlow = trendyToysState.asStateFlow()

    /**
     * Retrieves a suspending list of designers from XooService based on the provided parameters.
     *
     * @param designerShortNameOffset The offset added to the index of each designer short name.
     * @param playerId The player ID to filter the designers.
     * @param entryType The type of designer to query.
     * @return A list of pairs, where each pair contains the offset short name index and the corresponding [Designer],
     * or null if no short names were found.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun fetchDesigners(designerShortNameOffset: Int, playerId: String, entryType: String): List<Pair<Int, Designer>>? {
        val fetchedShortNames = xooService.fetchDesignerByPlayerId(
            playerId = playerId,
            entryType = entryType
        )
        val designerShortNames = fetchedShortNames?.designerShortNames
        val shortNameSize = designerShortNames?.size ?: 0
        // Null or empty short names return early. With no jobs launched, the counter could never
        // reach the size and the coroutine would never resume.
        return if (shortNameSize > 0) {
            // Fetch every designer concurrently, keeping the index of its short name
            // so that the result can be ordered later.
            val stickers = Vector<Pair<Int, Designer>>()
            val fetchedDesigners = AtomicInteger(0)
            // Suspends until every launched fetch job has completed. Each completion handler bumps
            // the counter, so the coroutine resumes exactly once, after the last job finishes,
            // whether it succeeded, failed or was cancelled.
            suspendCoroutine<Unit> { cont ->
                designerShortNames?.forEachIndexed { index, designerShortName ->
                    val fetchDesignerJob = scope.launch {
                        val designer = withContext(Dispatchers.IO) {
                            fetchDesignerCached(
                                xooService,
                                xooService,
                                arrayOf("fetchDesigner", designerShortName),
                                false,
                                designerShortName
                            )
                        }
                        designer?.let {
                            // Jobs add concurrently and in arrival order, so the result is kept in
                            // a Vector and each designer carries its offset index for later
                            // sorting. A null designer is skipped, so the list can be shorter than
                            // the short-name list.
                            stickers += Pair(designerShortNameOffset + index, designer)
                        }
                    }
                    // Resume once every fetch job has completed, whether it succeeded or not.
                    fetchDesignerJob.invokeOnCompletion(
                        onCancelling = false,
                        invokeImmediately = true
                    ) {
                        // With 3 short names, the first two completions only increment the counter
                        // and the third one resumes the caller.
                        if (fetchedDesigners.incrementAndGet() == shortNameSize) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
            // The order is completion order, not index order.
            stickers
        }
        else {
            null
        }
    }

    /**
     * Fetches the current [PlayerDto].
     *
     * @return null if the current user of [userRepository] is `null` or anonymous,
     * otherwise the first non-null value of [player].
     */
    suspend fun getCurrentPlayer(): PlayerDto? {
        // Reads only the current user state, so a later sign-in is not awaited.
        val user = userRepository.userState.first()
        if (user == null || user.isAnonymous) {
            return null
        }
        // Suspends until a non-null player is published. A signed-in user whose player fetch is
        // still running makes this wait.
        val player = player.filterNotNull().first()
        return player
    }

    /**
     * Updates the current user's nickname and biography.
     *
     * This function fetches the current player's data, updates it with the provided nickname and description,
     * and then saves the updated data to the backend. The local cache of the player data is also updated.
     * The UI is notified of the change through the [player] SharedFlow.
     *
     * @param nickname The new nickname for the user. If null, the nickname is not updated.
     * @param description The new biography for the user. If null, the biography is not updated.
     * @throws IllegalStateException If the current player cannot be retrieved.
     */
    suspend fun updateCurrentPlayer(nickname: String?, description: String?) {
        // Runs on the IO dispatcher. getCurrentPlayer may wait here for the first player.
        withContext(ConverterDispatchers.ioDispatcher) {
            // Get the current player data. If it's null, we can't update anything.
            val currentPlayer = getCurrentPlayer() ?: throw IllegalStateException("Current player not found.")

            // Only proceed if there's something to update. This avoids unnecessary API calls.
            if (nickname != null || description != null) {
                // Update the player via the service.
                val updatedPlayer = xooService.updatePlayer(
                    player = currentPlayer,
                    nickname = nickname,
                    biography = description,
                )

                // Publish the updated player data to local cache and notify UI.
                publishPlayer(updatedPlayer)
            }
            // If both nickname and description are null, we do nothing.
        }
    }

    /**
     * Updates the current player's nickname and avatar only while its nickname is blank or still
     * the generated default, "XOO" and the first 8 characters of its id.
     */
    suspend fun ifUpdateCurrentInitial(nickname: String?, avatarUrl: String?) {
        val player = getCurrentPlayer() ?: return
        if (player.nickname.isBlank() || player.nickname == "XOO" + player.objectId.substring(0..7)) {
            updateCurrentPlayer(nickname, avatarUrl)
        }
    }

}
