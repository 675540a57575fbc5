/*
 * Hosts the camera screen: on creation it sets up an edge-to-edge window, adds the camera control
 * fragment and handles privacy-policy consent before asking the view model to ensure components.
 * Camera setup in initCamera runs once, and only with camera permission, then prepares native
 * libraries. It either loads libraries that are already verified or, after an optional
 * metered-network confirmation, shows a progress dialog until the update manager's state becomes
 * Loaded. That same Loaded state gates adding the model viewer fragment, which a preference
 * chooses and which is handed to the view model as its renderer. Close events, policy refusal and
 * a declined download all finish the activity.
 */
package ai.rendaro.apps.xootopia.view.camera_ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel
import android.Manifest
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.shared.core.base.awaitValue
import app.shared.core.base.databinding.CameraActivityBinding
import app.shared.core.base.engine.PreferenceStore
import app.shared.core.base.manager.LocaleManager
import app.shared.core.base.manager.NativeLibsUpdateManager
import app.shared.core.base.manager.PermissionChecker
import app.shared.core.base.manager.PrivacyManager
import app.shared.core.base.ui.camera.BaseCameraActivity
import app.shared.core.base.ui.camera.CameraCloseEvent
import app.shared.core.base.ui.camera.CameraControlFragment
import app.shared.core.base.ui.camera.DownloadDialogFragment
import app.shared.core.base.ui.dialog.UpdateProgressDialog
import app.shared.core.base.ui.viewer.EcsModelViewerFragment
import app.shared.core.base.ui.viewer.EcsModelViewerFragment2
import app.shared.core.base.ui.viewer.ModelRenderer
import app.shared.core.base.util.WindowFocusHelper
import app.shared.core.base.util.messagesCenter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.core.api.DebugLog

@AndroidEntryPoint
class CameraActivity2 : BaseCameraActivity() {

    @Inject lateinit var localeManager: LocaleManager
    @Inject lateinit var preferenceStore: PreferenceStore
    private val policyViewModel by viewModels<PolicyViewModel>()
    private val cameraViewModel by viewModels<CameraUIViewModel>()

    private lateinit var binding : CameraActivityBinding

    @Inject
    lateinit var cameraControlFragment : CameraControlFragment

    @Inject
    lateinit var ecsModelViewerFragment: EcsModelViewerFragment

    @Inject
    lateinit var ecsModelViewerFragment2: EcsModelViewerFragment2

    @Inject
    lateinit var permissions : PermissionChecker

    @Inject
    lateinit var nativeLibsUpdateManager : NativeLibsUpdateManager

    @Inject
    lateinit var privacyManager : PrivacyManager

    /**
     * Set on the first call to initCamera that passes the permission check, so camera loading and
     * native library preparation happen at most once per activity instance.
     */
    private var cameraInitialized = false

    /**
     * Suspends until the native libraries are usable or the user backs out. When the stored
     * checksum matches the fixed value for the ABI, the recorded library list is checked once and
     * the libraries are loaded, which sets the state to Loaded. Otherwise it asks about the
     * download and then waits for Loaded behind a progress dialog.
     */
    private suspend fun prepareNativeLibs() {
        val manager = nativeLibsUpdateManager
        // The expected value depends on manager.is64Bit as it stands on entry; it is reset from
        // the process ABI only further down.
        if (manager.preferences.sharedPreferences.getString("native_libs_md5", null) ==
            (if (manager.is64Bit) "a6ca917512a0a57ed5a5e3b384c8541b" else "ccd3f568d4017628e19169c4fe7238a0")
        ) {
            if (!manager.libsVerified) {
                val dir = File(manager.libsDirectory())
                // Only the file name of each comma-separated entry is used, resolved inside
                // libsDirectory. With no recorded list, the elvis operator makes verification
                // pass.
                val libs = manager.preferences.sharedPreferences.getString("native_libs", null)
                    ?.split(",")
                    ?.map { File(it) }
                    ?.toTypedArray()
                // every recorded library has to be present in the libs directory
                manager.libsVerified = libs?.all { File(dir, it.name).exists() } ?: true
            }
            // A failed verification or load is not fatal here; control falls through to the
            // download path below.
            if (manager.libsVerified && manager.loadLibraries()) {
                manager.state.value = NativeLibsUpdateManager.State.Loaded
                return
            }
        }
        // Records the running process ABI so later checksum comparisons use the matching value.
        manager.is64Bit = Process.is64Bit()

        // Turns the dialog callbacks into a suspending result: true means continue and false means
        // stop.
        val proceed = suspendCoroutine<Boolean> { continuation ->
            val onWifi = cameraViewModel.networkMonitor.networks.values.any {
                it.isConnected() &&
                        it.capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            if (!onWifi) {
                // ask before downloading the components over a metered connection
                val downloadSize = if (Process.is64Bit()) "20.2MB" else "16.1MB"
                val message = getString(R.string.warm_tips_about_download_camera_component, downloadSize)
                val actionName = getString(R.string.download_continue)
                val dialog = DownloadDialogFragment()
                val arguments = Bundle()
                arguments.putInt("download_size", 0)
                arguments.putString("message", message)
                arguments.putString("action_name", actionName)
                // Because the dialog cannot be cancelled, the user has to press one of its two
                // buttons, and each button resumes the continuation.
                arguments.putBoolean("cancellable", false)
                dialog.arguments = arguments
                dialog.onCancel = { continuation.resume(false) }
                dialog.onContinue = { continuation.resume(true) }
                dialog.show(supportFragmentManager, null)
            } else {
                continuation.resume(true)
            }
        }
        // Declining the download leaves the camera unusable, so the activity closes.
        if (!proceed) {
            finish()
            return
        }

        // The only button, Cancel, finishes the activity. The coroutine below dismisses the dialog
        // once the update manager reports Loaded, a state this branch does not set itself.
        val builder = UpdateProgressDialog.UpdateDialogBuilder()
        builder.titleRes = R.string.update_camera_components
        builder.messageRes = R.string.updating
        builder.text = ""
        builder.textColor = null
        builder.negativeButtonRes = R.string.cancel
        builder.onNegativeClick = { finish() }
        builder.cancelable = false
        val progressDialog = builder.build()
        progressDialog.show(supportFragmentManager, progressDialog.toString())
        lifecycleScope.launchWhenCreated {
            nativeLibsUpdateManager.state.first { it is NativeLibsUpdateManager.State.Loaded }
            progressDialog.dismiss()
        }
    }

    /**
     * Starts camera loading and native library preparation, but only when every entry in
     * PERMISSIONS is granted and only on the first call that gets this far.
     */
    private fun initCamera() {
        val granted = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(permissions.context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) return
        if (cameraInitialized) {
            DebugLog.debug("Camera is initialized")
            return
        }
        // The Initializing event is offered before the flag is set and before loading starts, so
        // observers see it ahead of any camera state.
        cameraViewModel.cameraEvents.offer(CameraUIViewModel.CameraEvent.Initializing)
        cameraInitialized = true
        cameraViewModel.cameraViewState.let { viewState ->
            viewState.scope.launch {
                // Loading runs in the view state's own scope, not in the activity's lifecycle
                // scope.
                viewState.loadCamera()
            }
        }
        // Preparation is tied to the activity's lifecycle scope and is cancelled when the activity
        // is destroyed.
        lifecycleScope.launchWhenCreated { prepareNativeLibs() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraActivityBinding.inflate(layoutInflater, null, false).apply {
            setContentView(root)
        }
        // Lays content out behind the status and navigation bars; on Android P and above it also
        // extends into short-edge display cutouts.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        // Any CameraCloseEvent published through messagesCenter closes this screen.
        messagesCenter.subscribe(this, CameraCloseEvent::class.java) { finish() }
        lifecycleScope.launchWhenStarted {
            // The model viewer needs the native libraries, so it waits for Loaded, and then for
            // any pending camera result, before it adds the rendering fragment.
            nativeLibsUpdateManager.state.first { it is NativeLibsUpdateManager.State.Loaded }
            if (cameraViewModel.pendingResult != null) {
                awaitValue(cameraViewModel.cameraResult)
            }
            val modelFragment: Fragment
            val renderer: ModelRenderer
            // Each viewer fragment serves both as fragment and as renderer, so the preference
            // picks a single object for both roles.
            if (preferenceStore.isModelViewer2Enabled()) {
                modelFragment = ecsModelViewerFragment2
                renderer = ecsModelViewerFragment2
            } else {
                modelFragment = ecsModelViewerFragment
                renderer = ecsModelViewerFragment
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.camera_container, modelFragment, "renderingFragment")
                .commit()
            cameraViewModel.renderer = renderer
        }
        binding.root.apply {
            visibility = View.VISIBLE
        }

        // The control overlay goes into mask_container at once, without waiting for library
        // loading, and is tagged with its class's simple name.
        supportFragmentManager.beginTransaction()
            .add(R.id.mask_container, cameraControlFragment, cameraControlFragment.javaClass.simpleName)
            .commit()

        lifecycleScope.launchWhenStarted {
            // Collection of UI events starts only after the privacy manager reports that it is
            // ready.
            privacyManager.awaitReady()
            var lastEvent: Any? = null
            cameraViewModel.uiEvents.collect { event ->
                lastEvent = event
            }
        }
        // When consent is required, components are ensured only after the user agrees, and refusal
        // finishes the activity; otherwise they are ensured directly.
        if (localeManager.requiresPolicyConsent()) {
            privacyManager.setPolicyRequired(true)
            lifecycleScope.launchWhenStarted {
                if (policyViewModel.requestPolicyAgreement()) {
                    privacyManager.onPolicyAccepted()
                    lifecycleScope.launchWhenStarted {
                        cameraViewModel.ensureComponents(this@CameraActivity2)
                    }
                } else {
                    finish()
                }
            }
        }
        else
        {
            privacyManager.setPolicyRequired(false)
            lifecycleScope.launchWhenStarted {
                cameraViewModel.ensureComponents(this@CameraActivity2)
            }
        }

        // Runs last, after the fragments and policy handling are set up, and returns early if the
        // camera permission is missing.
        initCamera()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each time focus returns, for example after a dialog closes, the system bars are hidden
        // again, deferred until the activity is started.
        if (hasFocus) {
            lifecycleScope.launchWhenStarted {
                WindowFocusHelper.hideSystemBars(window, true, 500L)
            }
        }
    }

    companion object {
        /**
         * Only CAMERA is listed; initCamera checks each entry against the permission checker's
         * context.
         */
        val PERMISSIONS: Array<String> by lazy { arrayOf(Manifest.permission.CAMERA) }
    }
}
