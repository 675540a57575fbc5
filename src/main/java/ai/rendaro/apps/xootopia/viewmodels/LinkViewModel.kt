/*
 * Routes an incoming deep link to a camera screen. handleLink dispatches by URI scheme: "xoo"
 * links go to handleXooLink, file and content URIs open the camera with that URI, and anything
 * else is handed to the UMeng link handler. For its camera and playground actions, handleXooLink
 * emits progress states on actionState while it aligns the session, waits for the matching player
 * and fetches stickers. It then opens either the XooReality app through startCamera or the in-app
 * camera through the router, chosen by preferenceStore.isXooRealityV2Enabled.
 */
package ai.rendaro.apps.xootopia.viewmodels

import android.net.Uri
import android.os.Bundle
import app.di.XooRouter
import app.core.umeng.UMengManager
import app.data.PlayerRepository
import app.data.PreferenceStore
import app.data.StickerRepository
import app.data.UserRepository
import app.xoo.download.XooRealityManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.umeng.umlink.UMLinkListener
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import timber.log.Timber

class LinkViewModel @Inject constructor(
            private val stickerRepository: StickerRepository,
            private val uMengManager: UMengManager,
    private val playerRepository: PlayerRepository,
    private val userRepository: UserRepository,
    private val preferenceStore: PreferenceStore,
    private val router: XooRouter) :
        ViewModel() {

    /**
     * Progress steps emitted by handleXooLink in the order STARTED, optionally LOGIN,
     * PREPARE_DATA, JUMP, with ERROR replacing the rest on an IOException.
     */
    enum class LinkState {
        STARTED,
        LOGIN,
        PREPARE_DATA,
        JUMP,
        ERROR;

        /**
         * Only STARTED gets this set here; being on a single enum constant, the value stays there
         * until the next link overwrites it.
         */
        var action: String? = null
    }

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take each
     * state, and states emitted with no collector are dropped.
     */
    private val _actionState = MutableSharedFlow<LinkState>()
    val actionState = _actionState.asSharedFlow()

    /**
     * Every callback only logs, so links handled by UMeng cause no navigation from this class.
     */
    private val umLinkListener = object : UMLinkListener {
        override fun onLink(path: String, queryParams: HashMap<String, String>) {
            Timber.i(path, queryParams);
        }

        override fun onError(err: String) {
            Timber.e(err);
        }

        override fun onInstall(installParams: HashMap<String, String>, uri: Uri) {
            Timber.i("installParams: %s, uri: %s", installParams, uri);
        }

    }

    /**
     * A null uri has a null scheme, matches neither check and falls through to the UMeng branch.
     */
    suspend fun handleLink(activity: FragmentActivity, uri: Uri?, xooRealityManager: XooRealityManager) {
        if (uri?.scheme == "xoo") {
            handleXooLink(uri, xooRealityManager)
        } else if (uri?.scheme == "file" || uri?.scheme == "content") {
            if (preferenceStore.isXooRealityV2Enabled) {
                // The scheme check already proved uri non-null, so requireNotNull only narrows the
                // type.
                startCamera(xooRealityManager, mapOf("uri" to requireNotNull(uri) { "uri is null" }))
            } else {
                router.CameraNavigator().launchCamera(
                    uri = uri
                ).awaitActivityResult()
            }
        } else {
            com.umeng.umlink.MobclickLink.handleUMLinkURI(
                activity,
                uri,
                umLinkListener
            )
        }
    }

    suspend fun handleXooLink(uri: Uri, xooRealityManager: XooRealityManager) {

        // If the "acton" parameter is absent, handling ends silently with no state emitted.
        val action = uri.getQueryParameter("acton") ?: return

        when (action) {
            "preview" -> {
                //short_name
                val assetShortName = uri.getQueryParameter("asset_short_name")
                val collectionShortName = uri.getQueryParameter("collection_short_name")
                val bannerConfig = uri.getQueryParameter("banner_config")
                if (preferenceStore.isXooRealityV2Enabled) {
                    startCamera(xooRealityManager, mutableMapOf<String, Any>().apply {
                        // A missing asset_short_name throws NullPointerException here; the preview
                        // action never emits a LinkState.
                        put("sticker_short_name", arrayOf(assetShortName!!))
                        put("camera_mode", "PREVIEW")
                        collectionShortName?.let { put("collection_short_name", it) }
                        bannerConfig?.let { put("banner_config", it) }
                        put("from", "web")
                    })

                } else {
                    router.CameraNavigator().launchCamera(
                        stickerShortNames = arrayOf(assetShortName!!),
                cameraMode = CameraUIViewModel.CameraMode.PREVIEW,
                collectionShortName = collectionShortName,
                bannerConfig = bannerConfig,
                from = "web"
                    ).awaitActivityResult()
                }
            }
            "camera" -> {
                val sessionToken = uri.getQueryParameter("session_token")
                val stickerId = uri.getQueryParameter("sticker_id")
                // A missing or empty sticker_id throws before STARTED, so collectors see no states
                // at all.
                if (stickerId.isNullOrEmpty()) {
                    throw IllegalArgumentException("argument not enough for $action action")
                }

                _actionState.emit(LinkState.STARTED.apply { this.action = action })

                try {
                    // A blank or absent token skips this block; otherwise, if it differs from the
                    // current user's token, LOGIN is emitted and the link's token is saved.
                    sessionToken.takeUnless { it.isNullOrBlank() }?.let {

                        val userState = userRepository.userState.filterNotNull().first()

                        if (userState.sessionToken != sessionToken) {
                            _actionState.emit(LinkState.LOGIN)
                            userRepository.saveSessionToken(sessionToken!!)
                        }
                    }

                    // Suspends until the player flow yields a non-null player whose userId equals
                    // the current user's objectId, which keeps the sticker fetch from running
                    // before the player matches a just-saved session. The user state is re-read
                    // for each player value.
                    playerRepository.player.first { current ->
                        current != null && current.userId == userRepository.userState.filterNotNull().first().objectId
                    }

                    _actionState.emit(LinkState.PREPARE_DATA)
                    val sticker = stickerRepository.fetchTrendyToyById(stickerId)

                    _actionState.emit(LinkState.JUMP)
                    // Without V2 only the short name is passed; the V2 path also forwards the
                    // stored session token and the watermark preference in a Bundle.
                    if (!preferenceStore.isXooRealityV2Enabled) {
                        router.CameraNavigator().launchCamera(
                            stickerShortNames = arrayOf(sticker.assetShortName)
                        ).awaitActivityResult()

                    } else {
                        startCamera(xooRealityManager, mutableMapOf<String, Any>().apply {
                            userRepository.getSessionToken()?.let { put("session_token", it) }
                            put("sticker_short_name", arrayOf(sticker.assetShortName))
                            put("pref_bundle",
                                Bundle().apply { putBoolean("enable_watermark_2", preferenceStore.isWatermarkEnabled) })
                        })
                    }
                } catch (e: IOException) {
                    // Only IOException becomes ERROR; any other exception escapes to the caller
                    // after STARTED has already been emitted.
                    _actionState.emit(LinkState.ERROR)
                }
            }
            "playground" -> {
                // sticker_ids is a comma-separated list of sticker ids
                val sessionToken = uri.getQueryParameter("session_token")
                // For example "12,34" yields two fetches, in that order.
                val ids = uri.getQueryParameter("sticker_ids")
                if (ids.isNullOrEmpty()) {
                    throw IllegalArgumentException("argument not enough for $action action")
                }

                _actionState.emit(LinkState.STARTED.apply { this.action = action })

                try {
                    sessionToken.takeUnless { it.isNullOrBlank() }?.let {

                        val userState = userRepository.userState.filterNotNull().first()

                        if (userState.sessionToken != sessionToken) {
                            _actionState.emit(LinkState.LOGIN)
                            userRepository.saveSessionToken(sessionToken!!)
                        }
                    }

                    playerRepository.player.first { current ->
                        current != null && current.userId == userRepository.userState.filterNotNull().first().objectId
                    }
                    _actionState.emit(LinkState.PREPARE_DATA)

                    // A failure in any single fetch discards the whole list, so "12,34" with 34
                    // failing gives null and the camera opens without stickers instead of emitting
                    // ERROR. Because Exception is caught, an IOException from these fetches never
                    // reaches the outer ERROR handler.
                    val stickerShortNames = if (ids.isNullOrEmpty()) null else try {
                        ids.split(',').map {
                            stickerRepository.fetchTrendyToyById(it).assetShortName
                        }.toTypedArray()
                    } catch (e: Exception) {
                        null
                    }

                    _actionState.emit(LinkState.JUMP)

                    if (!preferenceStore.isXooRealityV2Enabled) {
                        router.CameraNavigator().launchCamera(
                            stickerShortNames = stickerShortNames
                        ).awaitActivityResult()

                    } else {
                        startCamera(xooRealityManager, mutableMapOf<String, Any>().apply {
                            userRepository.getSessionToken()?.let { put("session_token", it) }
                            // When stickerShortNames is null the key is left out rather than
                            // stored as null, since the map holds non-null values.
                            stickerShortNames?.let { put("sticker_short_name", it) }
                            put("pref_bundle",
                                Bundle().apply { putBoolean("enable_watermark_2", preferenceStore.isWatermarkEnabled) })
                        })
                    }
                } catch (e: IOException) {
                    _actionState.emit(LinkState.ERROR)
                }
            }
            else -> {
                // Extends IllegalArgumentException, so a caller catching that type handles unknown
                // actions the same way as missing arguments.
                throw NotImplementedException()
            }
        }

    }

    /**
     * When the XooReality APK is not installed, only the install is started and storeMapData is
     * dropped, so the link must be opened again after installation. Any exception is logged and
     * swallowed, so callers cannot tell a failed launch from a successful one.
     */
    fun startCamera(xooRealityManager: XooRealityManager, storeMapData: Map<String, Any>) {
        try {
            if (xooRealityManager.getApkStatus().isInstalled) {
                xooRealityManager.launchXooReality(storeMapData)
            } else {
                xooRealityManager.startInstall()
            }
        } catch (e: Exception) {
            Timber.e(e, "start camera failed")
        }

    }
    class NotImplementedException :IllegalArgumentException("not implemented")


}
