package app.components

import ai.rendaro.apps.xootopia.openapi.api.ContentfulApi
import ai.rendaro.apps.xootopia.openapi.api.DefaultApi
import ai.rendaro.apps.xootopia.openapi.api.DouYinApi
import ai.rendaro.apps.xootopia.openapi.api.PlayerApi
import ai.rendaro.apps.xootopia.openapi.dto.Asset
import ai.rendaro.apps.xootopia.openapi.dto.AugmentedImageListDto
import ai.rendaro.apps.xootopia.openapi.dto.DesignerFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2PayRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.PaymentDto
import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import ai.rendaro.apps.xootopia.openapi.dto.QrLoginEventDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.UserDto
import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.WorkDto
import androidx.annotation.VisibleForTesting
import app.cache.BlobCache
import app.config.AppConfig
import app.config.ConverterDispatchers
import app.data.PreferenceStore
import cn.leancloud.AVFile
import cn.leancloud.AVStatus
import cn.leancloud.AVUser
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.InputStream
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

private fun <T> Response<T>.result(): T? {
    if (!isSuccessful) throw XooService.XooException(errorBody()?.string() ?: message(), code())
    return body()
}

// Gson reads and writes the DTOs' java.time values as their ISO-8601 text.
private fun <T> isoAdapter(parse: (String) -> T) = object : TypeAdapter<T>() {
    override fun write(out: JsonWriter, value: T) {
        out.value(value.toString())
    }

    override fun read(reader: JsonReader): T = parse(reader.nextString())
}.nullSafe()

/**
 * The client of the app's backend: the Retrofit APIs of the OpenAPI server (AppConfig.openApiUrl, or the server that
 * the setting `openapi_backend_override` names) and of Contentful, the signed-in user with its session token, and the
 * calls that the repositories make. A failed call throws [XooException] with the server's message and HTTP status.
 */
@Singleton
class XooService @Inject constructor(
    preferenceStore: PreferenceStore,
    val blobCache: BlobCache,
    networkMonitor: NetworkMonitor,
) {
    class XooException(val serverMessage: String, val errorCode: Int) : IllegalStateException(serverMessage)

    class TokenStore(var token: String? = null, var sessionToken: String? = null)

    class ApiClient(val tokenStore: TokenStore = TokenStore()) {
        fun setTokens(token: String?, sessionToken: String?) {
            tokenStore.token = token
            tokenStore.sessionToken = sessionToken
        }

        fun clearAuth(token: String?, sessionToken: String?) = setTokens(token, sessionToken)
    }

    class RequestContext(var playerId: String? = null)

    val scope = CoroutineScope(SupervisorJob() + ConverterDispatchers.ioDispatcher)
    val apiClient = ApiClient()
    val requestContext = RequestContext()
    var playerId: String? = null
    val userChannel = MutableStateFlow<UserDto?>(null)
    val userFlow: StateFlow<UserDto?> = userChannel.asStateFlow()

    val gson: Gson = GsonBuilder().registerTypeAdapter(Instant::class.java, isoAdapter(Instant::parse))
        .registerTypeAdapter(LocalDate::class.java, isoAdapter(LocalDate::parse)).create()

    // The user's session token (or, before a session-token login has a user, the token given to apiClient) and the
    // current player go with every request.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        (userFlow.value?.sessionToken ?: apiClient.tokenStore.sessionToken)?.let { request.header("X-LC-Session", it) }
        requestContext.playerId?.let { request.header("X-Player-Id", it) }
        chain.proceed(request.build())
    }.build()

    private val openApi: Retrofit by lazy {
        val override = preferenceStore.preferences.getString("openapi_backend_override", null)
        retrofit(if (override.isNullOrBlank()) AppConfig.openApiUrl else override)
    }

    private val api: DefaultApi by lazy { openApi.create(DefaultApi::class.java) }
    val playerApi: Lazy<PlayerApi> = lazy { openApi.create(PlayerApi::class.java) }
    val douYinApi: DouYinApi by lazy { openApi.create(DouYinApi::class.java) }
    val contentfulApi: Lazy<ContentfulApi> = lazy { retrofit(contentfulUrl).create(ContentfulApi::class.java) }

    init {
        // The signed-in user is kept across starts in the blob cache; without one, a new anonymous user signs in once
        // the network is available.
        scope.launch {
            val cached = blobCache.dbSource.get(USER_KEY)?.reader()?.use { gson.fromJson(it, UserDto::class.java) }
            userChannel.compareAndSet(null, cached)
            if (cached == null) {
                networkMonitor.waitForNetworkAvailable()
                loginAnonymouslyInternal(this@XooService)
            }
        }
    }

    private fun retrofit(baseUrl: String) = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create(gson)).build()

    // Answers from the blob cache unless asked to refresh or nothing is cached yet.
    // The blob cache's database is not read on the main thread, where the callers run.
    private suspend inline fun <reified T> cached(key: String, refresh: Boolean, crossinline fetch: suspend () -> Response<T>): T =
        withContext(Dispatchers.IO) {
            val cacheKey = "${XooService::class.java.name}:$key"
            if (refresh || !blobCache.has(cacheKey)) {
                blobCache.save(cacheKey, gson.toJson(fetch().result()!!).byteInputStream())
            }
            blobCache.get(cacheKey)!!.reader().use { gson.fromJson(it, T::class.java) }
        }

    fun getDefaultApi(): DefaultApi = api

    // The player's inbox notifications, which the developer options' test logs one by one: the statuses in the
    // signed-in user's LeanCloud inbox.
    fun subscribePlayerInboxNotification(): Flow<AVStatus> = flow {
        withContext(Dispatchers.IO) { AVStatus.inboxQuery(becomeCurrentUser(), AVStatus.INBOX_TYPE.TIMELINE.toString()).findInBackground().blockingFirst() }
            .forEach { emit(it) }
    }

    fun clearSession() {
        apiClient.clearAuth(null, null)
        userChannel.value = null
    }

    suspend fun login(qrLoginEventId: String): QrLoginEventDto? = api.userQrLoginEventIdPost(qrLoginEventId).result()

    suspend fun fetchH5Version(platform: String, version: String): String? =
        api.metadataWebVersionGet(platform, version).result()

    suspend fun fetchStickerByPlayerId(playerId: String, query: String?): StickerEntitlementListResultDto? =
        api.playerPlayerIdStickersGet(playerId, designerShortName = query).result()

    suspend fun fetchDesignerByPlayerId(playerId: String, entryType: String): DesignerFindResultDto? =
        api.playerPlayerIdDesignerGet(playerId, entryType).result()

    suspend fun updatePlayer(player: PlayerDto, nickname: String?, biography: String?): PlayerDto =
        api.playerIdPut(player.objectId, nickname, biography).result()!!

    suspend fun getStickerEntitlement(tagId: String): StickerEntitlementDto = api.stickerEntitlementGet(tagId).result()!!

    suspend fun getStickerEntitlementById(stickerId: String, shouldRefresh: Boolean): StickerEntitlementDto =
        cached("stickerEntitlement:$stickerId", shouldRefresh) { api.stickerEntitlementIdGet(stickerId) }

    suspend fun getStickerByShortName(shortName: String, forceNewMeta: Boolean): Asset =
        cached("asset:$shortName", forceNewMeta) { contentfulApi.value.assetShortNameGet(shortName) }

    suspend fun getTemplateMatchingAugmentedImage(peopleId: String, peopleVersion: String, algorithm: String): AugmentedImageListDto? =
        api.templateMatchingAugmentedImageGet(algorithm, peopleId, peopleVersion).result()

    suspend fun fetchOrderById(orderReference: String): PaymentDto? =
        api.orderOrderIdPayV2Post(orderReference, OrderV2PayRequestDto(OrderV2PayRequestDto.Type.WX_APP)).result()

    suspend fun fetchWorkById(id: String): WorkDto = api.workIdGet(id).result()!!

    suspend fun becomeCurrentUser(): AVUser = withContext(Dispatchers.IO) { AVUser.becomeWithSessionTokenInBackground(userFlow.value!!.sessionToken).blockingFirst() }

    suspend fun uploadFile(fileName: String, stream: InputStream, mimeType: String?): AVFile =
        FileUploadCoroutine(this, fileName, stream, mimeType)()

    suspend fun createWork(file: AVFile, assetShortName: String?, width: Int?, height: Int?): WorkDto =
        api.workPost(file.objectId, assetShortName, width, height).result()!!

    companion object {
        private const val USER_KEY = "XooService:UserDto:v1.0"

        /** Contentful's base URL; tests and the start command point it at the stub backend. */
        @VisibleForTesting
        @JvmStatic
        var contentfulUrl: String = AppConfig.contentfulUrl

        /**
         * After a logout, or at a start with no cached user: signs in as a new anonymous user, which the backend
         * creates, unless another sign-in has set a user meanwhile.
         */
        suspend fun loginAnonymouslyInternal(service: XooService) {
            try {
                service.userChannel.compareAndSet(null, service.api.userLoginPost(UserLoginRequestDto(authAnonymous = true)).result())
            } catch (e: Exception) {
                Timber.w(e, "anonymous login failed")
            }
        }
    }
}
