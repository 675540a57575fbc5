/*
 * Runs the camera screen. onCreate sets up an edge-to-edge window and adds the control fragment at
 * once. It adds the model viewer fragment only after NativeLibsUpdateManager.stateFlow reports
 * DownloadComplete. In the Chinese locale it shows a policy dialog before asking for permissions,
 * and elsewhere it asks for them straight away. initCamera runs once the CAMERA permission is
 * granted and starts ensureNativeLibs, which either publishes DownloadComplete for libraries
 * already in place or asks about the download and hands over to nativeLibsCheck with a progress
 * dialog.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.sheet.ProgressDialogFragment
import app.sheet.ProgressDialogFragment.ProgressParameters
import app.camera.templatematching.ModelViewerFragment
import app.camera.ui.CameraControlFragment
import app.camera.ui.DownloadTrafficDialog
import app.camera.ui.EmptyStub
import app.camera.ui.FinishCameraAction
import app.camera.ui.HiltActivityBase
import app.camera.ui.nativeLibsCheck
import app.camera.ui.requestPermissionsCoroutine
import app.components.LocaleManager
import app.components.NativeLibsUpdateManager
import app.components.Permissions
import app.components.PrivacyManager
import app.config.SystemUiVisibilityUtils
import app.config.messagesCenterHolder
import app.ui.binding.FrameContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CameraActivity : HiltActivityBase() {
    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var cameraControlFragment: CameraControlFragment

    @Inject
    lateinit var modelViewerFragment: ModelViewerFragment

    @Inject
    lateinit var permissions: Permissions

    @Inject
    lateinit var nativeLibsUpdateManager: NativeLibsUpdateManager

    @Inject
    lateinit var privacyManager: PrivacyManager

    val cameraViewModel: CameraUIViewModel by viewModels()
    private val policyViewModel: PolicyViewModel by viewModels()
    /**
     * Guards initCamera so that the TapEvent transition, initContinuation and ensureNativeLibs run
     * at most once for each activity instance.
     */
    private var cameraInitialized = false

    /**
     * Publishes DownloadComplete when the stored libraries check out and load. Otherwise it gets
     * consent to download, then runs nativeLibsCheck behind a progress dialog, or finishes the
     * activity if the user declines.
     */
    private suspend fun ensureNativeLibs(activity: CameraActivity) {
        var updateComplete = false
        with(nativeLibsUpdateManager) {
            val store = nativeLibsUpdateManager.preferenceStore
            // The expected checksum depends on use64Bit, and the code compares it with the stored
            // "native_libs_md5" preference.
            val nativeLibsMd5 =
                if (use64Bit) "edaa92f75b2b2aecb48175d5e75adac4" else "89fc03580fa6d9e95487d226c6f00610"
            val curMd5 = store.sharedPreferences.getString("native_libs_md5", null)
            val md5Isok = curMd5 == nativeLibsMd5
            // Example: the checksum matches, pendingUpdate is false and the stored list is
            // "a.so,b.so". If both files exist in libsDir, pendingUpdate becomes true and
            // loadNativeLibs runs. If b.so is missing, the result is false and, because &&
            // short-circuits, loadNativeLibs is skipped. A missing list counts as all present.
            updateComplete = (if (md5Isok && !pendingUpdate) {
                val dir = File(libsDir)
                // every listed library must already exist in the libs directory
                val seqKey = store.sharedPreferences.getString("native_libs", null)?.split(",")?.map {
                    File(it)
                }?.all { file -> File(dir, file.name).exists() } ?: true
                pendingUpdate = seqKey
                pendingUpdate
            } else {
                md5Isok && pendingUpdate
            }) && loadNativeLibs()
            // On any failure, use64Bit is reset to the running process's ABI, so the download that
            // follows targets the libraries this process can load.
            if (!updateComplete) {
                this.use64Bit = Process.is64Bit()
            }
        }
        // This lets the waiter in onCreate add the model viewer fragment without any download.
        if (updateComplete) {
            nativeLibsUpdateManager.stateFlow.value =
                NativeLibsUpdateManager.UpdateState.DownloadComplete
            return
        }
        // Resolves to true at once if any monitored network has internet over Wi-Fi. Otherwise it
        // suspends until the dialog's continue action (true) or its dismissal (false).
        val isWifiAvailable = suspendCoroutine<Boolean> { continuation ->
            val wifiConnected = cameraViewModel.run {
                networkMonitor.networkStates.values.any {
                    it.hasInternet() && it.capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                }
            }
            if (wifiConnected) {
                continuation.resume(true)
            } else {
                // 显示流量提示弹窗
                val amount = if (Process.is64Bit()) "20.2MB" else "16.1MB"
                val message = getString(
                    R.string.warm_tips_about_download_camera_component, amount
                )
                val actionName = getString(R.string.download_continue)
                DownloadTrafficDialog().apply {
                    arguments = bundleOf(
                        "download_size" to 0,
                        "message" to message,
                        "action_name" to actionName,
                        "cancellable" to false,
                    )
                    onContinue = {
                        continuation.resume(true)
                    }
                    onDismissCallback = {
                        continuation.resume(false)
                    }
                }.show(supportFragmentManager, null)
            }
        }

        // Declining the mobile-data download closes the camera screen.
        if (!isWifiAvailable) {
            activity.finish()
            return
        }

        // 显示进度条
        val progressDialog = ProgressDialogFragment(
            params = ProgressParameters().apply {
                titleResId = R.string.update_camera_components
                messageResId = R.string.updating
                confirmText = ""
                onConfirm = null
                cancelTextResId = R.string.cancel
                onCancel = FinishCameraAction(activity)
                indeterminate = false
            }
        )
        progressDialog.show(supportFragmentManager, progressDialog.toString())

        // nativeLibsCheck receives the dialog that was just shown.
        activity.lifecycleScope.launchWhenCreated {
            nativeLibsCheck(activity, progressDialog)
        }
    }

    private lateinit var binding: FrameContainerBinding
    /**
     * The control fragment and the policy and permission flows start in onCreate. The model viewer
     * waits on the native libraries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These layout flags let content draw under the status and navigation bars, and on P and
        // later also into the display cutout's short edges.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Any EmptyStub message published to the messages center closes this activity.
        messagesCenterHolder.value.subscribe(this, EmptyStub::class.java) {
            finish()
        }

        // first suspends until a DownloadComplete state is seen. Only then are the recording flag
        // and mediaType set and the model viewer added to camera_container.
        lifecycleScope.launchWhenCreated {
            nativeLibsUpdateManager.stateFlow.first {
                it is NativeLibsUpdateManager.UpdateState.DownloadComplete
            }
            cameraViewModel.isRecordingFlag.value = true
            val fragment = modelViewerFragment
            supportFragmentManager.commit {
                add(R.id.camera_container, fragment, "renderingFragment")
            }
            cameraViewModel.mediaType = fragment
        }
        // The control overlay goes into mask_container at once, tagged with its class's simple
        // name.
        binding.fragmentContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(
                /**
                 * The container view to add the Fragment.
                 */
                R.id.mask_container,
                /**
                 * The Fragment to be placed in the container view.
                 */
                cameraControlFragment,
                /**
                 * An optional tag name for the Fragment, to later retrieve the Fragment
                 * with findFragmentByTag.
                 */
                CameraControlFragment::class.java.simpleName
            )
            .commit()
        // Camera events reach the state machine only after privacy is confirmed, and only while
        // the activity is at least resumed.
        lifecycleScope.launchWhenResumed {
            privacyManager.waitForPrivacyOk()
            cameraViewModel.eventFlow.collect(this@CameraActivity.stateCollector())
        }
        // Chinese locale: policy accepted is set true, then the dialog runs. Acceptance marks init
        // complete and requests permissions, and refusal finishes. Other locales set it false and
        // request permissions directly.
        if (localeManager.isChinese()) {
            privacyManager.setPolicyAccepted(true)
            lifecycleScope.launchWhenResumed {
                val accepted = policyViewModel.showPolicyDialog()
                if (accepted) {
                    privacyManager.markBuglyInitComplete()
                    lifecycleScope.launchWhenResumed {
                        requestPermissionsCoroutine(this@CameraActivity)
                    }
                } else {
                    finish()
                }
            }
        } else {
            privacyManager.setPolicyAccepted(false)
            lifecycleScope.launchWhenResumed {
                requestPermissionsCoroutine(this@CameraActivity)
            }
        }
        // This call has no effect until CAMERA is granted, because initCamera returns early
        // without a grant.
        initCamera()
    }

    companion object {
        /**
         * The screen checks only the CAMERA permission.
         */
        private val PERMISSIONS: Array<String> by lazy { arrayOf(Manifest.permission.CAMERA) }

        /** The permissions that the camera screen asks for. */
        val permissions get() = PERMISSIONS
    }

    /**
     * Permission is checked first, so a call without a grant leaves cameraInitialized false and a
     * later call can still initialize. A repeat call after success only logs a warning.
     */
    fun initCamera() {
        val permissionGranted = PERMISSIONS.all {
            // The check runs against the activity held by the injected Permissions object.
            ContextCompat.checkSelfPermission(permissions.activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!permissionGranted) return

        if (cameraInitialized) {
            Timber.w("Camera is initialized")
            return
        }
        // The state machine gets TapEvent before the flag is set. The repository initialization
        // runs in the repository's own scope, not in the activity's lifecycle.
        cameraViewModel.stateMachine.transition(CameraUIViewModel.CameraEvent.TapEvent)
        cameraInitialized = true
        cameraViewModel.mediaRepository.apply {
            scope.launch {
                initContinuation()
            }
        }
        lifecycleScope.launchWhenCreated {
            ensureNativeLibs(this@CameraActivity)
        }
    }

    /**
     * Fullscreen is applied again each time the window regains focus, deferred until the activity
     * is resumed.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            lifecycleScope.launchWhenResumed {
                SystemUiVisibilityUtils.enterFullscreen(window, true, 500L)
            }
        }
    }

    /** Applies each camera event to the camera state machine. */
    fun stateCollector() = FlowCollector<CameraUIViewModel.CameraEvent> { cameraViewModel.stateMachine.transition(it) }
}
