/*
 * Bridges a WebView page to native features: AR camera launches, login, WeChat payment and WeChat
 * sharing. Page requests arrive through the NativeBridge methods, most of which start work in the
 * lifecycle's coroutine scope with launchWhenStarted. Results go back to the page through
 * sendCallback, which evaluates a xooNativeCallback call keyed by the request's uuid. The class
 * observes its own Lifecycle from construction until onDestroy, and onResume reports flows that
 * are still pending as CANCELED. Camera work is serialized by the busy flag, login progress is
 * shared through loggedInState, and payment and camera progress are held in FlowState fields.
 */
package ai.rendaro.apps.xootopia.view.web

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import app.di.XooRouter
import app.core.analytics.AnalyticsTracker
import app.core.umeng.UMengManager
import app.pay.WeixinManager
import app.data.PaymentRepository
import app.data.PreferenceStore
import app.data.StickerRepository
import app.data.UserRepository
import app.data.WebRepository
import app.di.toJsonString
import app.webview.ArCameraResultHandler
import app.webview.ArPreviewCoroutine
import app.webview.JavascriptResultLogger
import app.webview.NativeBridge
import app.webview.ScriptResultCallback
import app.webview.ShareErrorListener
import app.xoo.download.XooRealityManager

import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber
import serialization.Serializer

/**
 * Built by injection; webView may be null, in which case the login checks answer without touching
 * a page, but sendCallback cannot be used.
 */
class JavascriptInterfacesImpl @Inject constructor(
    val context: Context,
    private val activity: FragmentActivity,
    private val lifecycle: Lifecycle,
    private val stickerRepository: StickerRepository,
    private val webRepository: WebRepository,
    private val uMengManager: UMengManager,
    private val weixinManager: WeixinManager,
    private val router: XooRouter,
    private val analyticManager: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    private val preferenceStore: PreferenceStore,
    private val arguments: Bundle?,
    private val webView: WebView?,
) : DefaultLifecycleObserver, NativeBridge {
    // guards against opening the camera again while a camera flow is running
    @Volatile
    private var busy = false
    /**
     * Read once at construction; getUuid returns it and onCreate strips it from the url argument.
     */
    private val baseUrl = webRepository.webUrl

    /**
     * True only while loginAsync is running; hasLoggedIn suspends until it is false again.
     */
    private val loggedInState = MutableStateFlow(false)
    private var arCameraState = FlowState.IDLE
    /**
     * Set to DOING by makePaymentV2 and back to IDLE when the payment ends or when onResume
     * reports it canceled.
     */
    private var paymentState = FlowState.IDLE
    private val cameraLauncher = XooRealityManager.getInstance(activity)

    /**
     * Registering here means onResume and onDestroy fire for this instance without any outside
     * wiring.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Opens the camera in PREVIEW mode for one sticker. On the older path it also reports to the
     * page whether the camera activity returned RESULT_OK.
     */
    suspend fun startPreviewCamera(
        uuid: String,
        stickerShortName: String,
        collectionShortName: String?,
        bannerConfig: String,
    ) {
        // A second request while a camera flow holds busy is dropped, with no callback to the
        // page.
        if (busy) {
            return
        }
        busy = true
        // With XooReality V2 enabled, the launch goes through startCamera and
        // ArCameraResultHandler for this uuid is passed as the activity result callback. Otherwise
        // the router's camera activity is awaited here.
        if (preferenceStore.isXooRealityV2Enabled) {
            startCamera(
                mapOf(
                    "sticker_short_name" to arrayOf(stickerShortName),
                    "camera_mode" to "PREVIEW",
                    "collection_short_name" to collectionShortName,
                    "banner_config" to bannerConfig,
                    "activity_result_callback" to ArCameraResultHandler(uuid, this)
                )
            )

        } else {
            // call
            val result = router.CameraNavigator()
                .launchCamera(
                    stickerShortNames = arrayOf(stickerShortName),
                    cameraMode = CameraUIViewModel.CameraMode.PREVIEW,
                    collectionShortName = collectionShortName,
                    bannerConfig = bannerConfig
                )
                .awaitActivityResult()

            // result
            val jsonString = ArCameraResult(result.resultCode == Activity.RESULT_OK).toJsonString()
            // A blank uuid means the page wants no answer, so no script is evaluated.
            if (uuid.isNotBlank()) {
                sendCallback(uuid, jsonString)
            }
        }

        // delay
        delay(1000)
        // busy is cleared only after a one-second pause, so a repeated tap within that second is
        // still ignored.
        busy = false

    }

    /**
     * Polls the page every 50 ms and returns only once checkLoggedIn reports a '_user' entry in
     * localStorage.
     */
    private suspend fun waitForLogin() {
        while (!checkLoggedIn()) {
            delay(50)
        }
    }

    /**
     * Resolves entitlement ids to sticker short names and opens the camera in its default mode
     * with them, under the same busy guard as startPreviewCamera.
     */
    private suspend fun collectEntitlementAssets(entitlementIds: Array<String>?) {
        if (busy) {
            return
        }
        busy = true
        var shortNames: Array<String>? = null
        if (!entitlementIds.isNullOrEmpty()) {
            // Only the first id is tracked; for ["e1","e2"] the event records entitlement_id "e1".
            analyticManager.track("OpenCamera", mapOf("entitlement_id" to entitlementIds[0]))
            try {
                // If any single lookup throws, shortNames stays null, and the camera opens with no
                // stickers preselected rather than with a partial list.
                shortNames = entitlementIds.map {
                    stickerRepository.fetchTrendyToyById(it).assetShortName
                }.toTypedArray()
            } catch (e: Exception) {
                // ignore
            }
        }
        if (preferenceStore.isXooRealityV2Enabled) {
            val params = mutableMapOf<String, Any>()
            val sessionToken = userRepository.getSessionToken()
            if (sessionToken != null) {
                params["session_token"] = sessionToken
            }
            if (shortNames != null) {
                params["sticker_short_name"] = shortNames
            }
            val prefBundle = Bundle()
            prefBundle.putBoolean(
                "enable_watermark_2",
                preferenceStore.isWatermarkEnabled
            )
            // The record limit is stored as a string preference; with nothing stored, "30000"
            // becomes 30000L.
            prefBundle.putLong(
                "max_record_time_v2",
                preferenceStore.preferences.getString("max_record_time_v2", "30000")!!
                    .toLong()
            )
            params["pref_bundle"] = prefBundle
            startCamera(params)
        } else {
            val sessionToken = userRepository.getSessionToken()
            router.CameraNavigator()
                .launchCamera(stickerShortNames = shortNames, sessionToken = sessionToken)
                .awaitActivityResult()
        }

        delay(1000)
        busy = false
    }

    /**
     * Launches the external XooReality camera when its APK is installed and otherwise begins
     * installing it, so a first request installs rather than opens. Failures are only logged.
     */
    private fun startCamera(params: Map<String, Any?>) {
        try {
            if (cameraLauncher.getApkStatus().isInstalled) {
                cameraLauncher.launchXooReality(params)
            } else {
                cameraLauncher.startInstall()
            }
        } catch (e: Exception) {
            Timber.e(e, "start camera failed")
        }
    }

    /**
     * Waits while a loginAsync call is in progress, then answers from the page's own localStorage.
     */
    override suspend fun hasLoggedIn(): Boolean {
        // wait for login
        loggedInState.first { !it }
        return checkLoggedIn()
    }

    override fun getUuid(): String {
        return baseUrl
    }

    /**
     * Builds a xooNativeCallback call from the uuid and the arguments. Strings are quoted with
     * backslashes and single quotes escaped, and other values use toString. For uuid "a1" and the
     * argument it's, the script is xooNativeCallback('a1', 'it\'s'). Requires a non-null webView.
     */
    fun sendCallback(uuid: String?, vararg result: Any) {
        val script =
            "xooNativeCallback('${uuid}', ${
                result.joinToString(", ") {
                    if (it is String) {
                        // escaped so the value stays inside the quoted JavaScript string
                        "'${it.replace("\\", "\\\\").replace("'", "\\'")}'"
                    } else {
                        it.toString()
                    }
                }
            })"
        Timber.v("evaluate callback: $uuid")
        webView!!.evaluateJavascript(
            script,
            JavascriptResultLogger.INSTANCE
        )
    }

    /**
     * evaluateJavascript hands back a JSON-encoded value, so a missing '_user' item arrives as the
     * text "null" and counts as logged out, as does a blank result.
     */
    private suspend fun checkLoggedIn(): Boolean =
        suspendCancellableCoroutine { continuation ->
            if (webView == null) {
                continuation.resume(false)
            } else {
                webView.evaluateJavascript(
                    "window.localStorage.getItem('_user')"
                ) { result ->
                    continuation.resume(!result.isBlank() && result != "null")
                }
            }

        }

    /**
     * Dispatches the 'xooNative.logout' event in the page and resumes through
     * ScriptResultCallback; with no WebView it returns at once.
     */
    override suspend fun ensureHasLoggedIn() {
        return suspendCancellableCoroutine { continuation ->
            if (webView == null) {
                continuation.resume(Unit)
            } else {
                webView.evaluateJavascript(
                    String.format("window.dispatchEvent(%s)", "new CustomEvent('xooNative.logout')"),
                    ScriptResultCallback(continuation),
                )
            }

        }
    }

    /**
     * Runs the login activity and reports a LoginResult to the page. No user or an anonymous user
     * gives CANCELED, a named user gives SUCCESS with token, avatar and nickname, and an exception
     * gives FAILED with the localized login_failed_toast text.
     */
    override fun loginAsync(uuid: String) {
        lifecycle.coroutineScope.launchWhenStarted {
            // Raising the flag first keeps hasLoggedIn callers waiting until the page has caught
            // up with this login.
            loggedInState.value = true
            val loginResult = try {
                router.openLogin().awaitActivityResult()
                userRepository.userState.first()
                    ?.let {
                        if (it.isAnonymous) {
                            LoginResult(

                                LoginResult.LoginState.CANCELED,
                            )
                        } else {
                            LoginResult(
                                LoginResult.LoginState.SUCCESS,
                                sessionToken = it.sessionToken,
                                avatarUrl = it.authUMeng?.figureUrl,
                                nickname = it.authUMeng?.nickname
                            )
                        }
                    } ?: LoginResult(
                    LoginResult.LoginState.CANCELED,
                )
            } catch (e: Exception) {
                Timber.e(e, "login exception")
                LoginResult(
                    LoginResult.LoginState.FAILED,
                    errorMessage = context.getString(R.string.login_failed_toast)
                )
            }
            val loginResultJson = loginResult.toJsonString()
            sendCallback(uuid, loginResultJson)
            // After a success the page may not have stored the user yet, so the flag is held until
            // its localStorage shows '_user'.
            if (loginResult.state == LoginResult.LoginState.SUCCESS) {
                waitForLogin()
            }
            loggedInState.value = false
        }
    }

    /**
     * The payload is parsed before the coroutine starts, so malformed JSON throws to the caller
     * before any state changes.
     */
    override fun makePaymentV2(uuid: String, payload: String) {
        analyticManager.track("PaymentStart", mapOf("payment_uuid" to uuid))
        val order: TopUpOrder = Serializer.gson.fromJson(payload, TopUpOrder::class.java)
        // An enum constant is a single instance, so uuid and orderId are written onto the shared
        // DOING constant, and paymentState == doing holds whenever paymentState is DOING.
        val doing = FlowState.DOING
        lifecycle.coroutineScope.launchWhenStarted {
            try {
                doing.apply {
                    this.uuid = uuid
                    orderId = order.id
                }
                paymentState = doing
                val payment = paymentRepository.fetchOrderInfo(order.id)
                val paymentResult = weixinManager.payOrder(payment)
                sendCallback(
                    uuid,
                    PaymentResult(
                        order.id.toString(),
                        paymentResult.toString()
                    ).toJsonString()
                )
                analyticManager.trackPaymentEnd(
                    uuid,
                    paymentResult.toString()
                )
            } catch (e: Exception) {
                // If onResume has already reported CANCELED and reset paymentState, the exception
                // sends no second FAILED callback.
                if (paymentState == doing) {
                    Timber.d(e, "makePayment Exception")
                    sendCallback(
                        uuid,
                        PaymentResult(
                            order.id.toString(),
                            "FAILED"
                        ).toJsonString()
                    )
                    analyticManager.trackPaymentEnd(
                        uuid,
                        "FAILED"
                    )
                }
            } finally {
                paymentState = FlowState.IDLE
            }
        }
    }

    /**
     * Marks whether a camera or payment flow is pending; the two mutable fields carry the pending
     * request's uuid and order id on the constant itself.
     */
    enum class FlowState {
        DOING,
        IDLE
        ;

        var uuid: String? = null
        var orderId: Any? = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        arguments?.getString("url")?.let {
            // the result is not used
            it.replace(baseUrl, "")
        }
    }

    /**
     * Removing the observer ends the registration made in init.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

    /**
     * Returning to the foreground while a flow is still pending is treated as cancellation. The
     * page gets CANCELED for the stored uuid, the end is tracked, and the state goes back to IDLE.
     * For a payment, the callback is a PaymentResult carrying the stored order id.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (arCameraState != FlowState.IDLE) {
            sendCallback(arCameraState.uuid!!, "CANCELED")
            analyticManager.trackPaymentEnd(arCameraState.uuid!!, "CANCELED")
            arCameraState = FlowState.IDLE
        }
        if (paymentState != FlowState.IDLE) {
            sendCallback(
                paymentState.uuid!!,
                PaymentResult(paymentState.orderId.toString(), "CANCELED").toJsonString()
            )
            analyticManager.trackPaymentEnd(paymentState.uuid!!, "CANCELED")
            paymentState = FlowState.IDLE
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.e("start------")
    }

    /**
     * Parses params with Gson and routes on action: "preview" opens a sticker preview, and any
     * other value opens the playground camera with the entitlement assets.
     */
    override fun openArCamera(uuid: String, params: String) {
        // parse params
        val arCamera: ArCamera = Serializer.gson.fromJson(params, ArCamera::class.java)
        when (arCamera.action) {
            "preview" -> {
                lifecycle.coroutineScope.launchWhenStarted {
                    // Without a collection short name, the preview is handed to ArPreviewCoroutine
                    // in its own launchWhenStarted; with one, startPreviewCamera is called
                    // directly. Both paths need preview and bannerConfig present, or the !!
                    // throws.
                    if (arCamera.preview?.collectionShortName == null) {
                        lifecycle.coroutineScope.launchWhenStarted(
                            ArPreviewCoroutine(
                                this@JavascriptInterfacesImpl,
                                uuid,
                                arCamera.preview!!.stickerShortName,
                                arCamera.preview!!.bannerConfig!!.toJsonString()
                            )
                        )
                    } else {
                        startPreviewCamera(
                            uuid,
                            arCamera.preview.stickerShortName,
                            arCamera.preview.collectionShortName,
                            arCamera.preview.bannerConfig!!.toJsonString()
                        )
                    }
                }
            }

            else -> {
                lifecycle.coroutineScope.launchWhenStarted {
                    // collect trendy toy
                    val entitlementIds = arCamera.playground?.entitlementIds
                    // The callback below carries a default ArCameraResult. It is sent after
                    // collectEntitlementAssets returns, including when busy made that call return
                    // early.
                    collectEntitlementAssets(entitlementIds)
                    // done
                    sendCallback(uuid, ArCameraResult().toJsonString())
                }
            }
        }

    }

    /**
     * Shares a web link to WeChat with a title, a description and an icon thumbnail compressed as
     * WEBP; share errors go to ShareErrorListener with this bridge.
     */
    override fun shareToWechat(
        title: String?,
        description: String?,
        url: String?,
        icon: String?,
    ) {
        // launchWhenStarted holds the share until the lifecycle is at least STARTED, as with the
        // other page requests.
        lifecycle.coroutineScope.launchWhenStarted {
            val shareMedia = SHARE_MEDIA.WEIXIN
            Timber.d("url = $url, title = $title, desc = $description, icon = $icon")
            uMengManager.createShareAction(activity)
                .withMedia(
                    UMWeb(url).apply {
                        setTitle(title)
                        setDescription(description)
                        setThumb(
                            UMImage(context, icon).apply {
                                compressFormat = Bitmap.CompressFormat.WEBP
                            }
                        )
                    }
                )
                .setPlatform(shareMedia)
                .setCallback(ShareErrorListener(this@JavascriptInterfacesImpl))
                .share()
        }
    }
}
