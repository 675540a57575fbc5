package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.components.RotationManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.asset.AssetData
import app.camera.templatematching.CaptureManager
import app.camera.viewmodel.state.captureImageCoroutine
import app.core.analytics.AnalyticsTracker
import app.data.PreferenceStore
import app.media.CreateItemContinuation
import app.media.ImageMedia
import app.media.LocalWorkRepository
import app.media.MediaRepository
import app.media.VideoMediaProvider
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Takes photos and records videos of the camera scene through the capture manager, and saves them
 * through the media repository (Pictures/Xoo and Movies/Xoo, named Xoo_<time>).
 */
class CameraViewModel @Inject constructor(
    private val localWorkRepository: LocalWorkRepository,
    private val preferenceStore: PreferenceStore,
    private val mediaRepository: MediaRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val rotationManager: RotationManager,
    private val context: Context,
    val captureManager: CaptureManager,
) : ViewModel() {
    val recording get() = captureManager
    val rtcSession get() = captureManager
    val modelSelection get() = rotationManager

    private var recordingStartNs: Long? = null

    fun isRecording() = recordingStartNs != null

    /** Saves one frame of the scene as a JPEG photo. */
    suspend fun capture(sticker: AssetData?, effectName: String?) {
        val jpeg = ByteArrayOutputStream()
        captureImageCoroutine(jpeg)
        CreateItemContinuation(ImageMedia, mediaRepository, null, true, { stream, _ -> stream.write(jpeg.toByteArray()) }, null)()
        analyticsTracker.trackCaptureFrame("success")
    }

    suspend fun captureFrame(sticker: AssetData?, effectName: String?) = capture(sticker, effectName)

    /** Records the scene into a video until [stopRecording]; returns once the file is written. */
    suspend fun record(sticker: AssetData?, effectName: String?) {
        if (isRecording()) return
        val start = System.nanoTime()
        recordingStartNs = start
        val rotation = rotationManager.getRotation()
        analyticsTracker.trackRecordVideoStatus("start")
        try {
            CreateItemContinuation(VideoMediaProvider, mediaRepository, null, true, { stream, path ->
                captureManager.startRecording(path, stream, rotation, null)
            }, null)()
        } finally {
            recordingStartNs = null
        }
        analyticsTracker.trackRecordVideoSuccess(System.nanoTime() - start, rotation, sticker?.shortName, effectName ?: "", "")
    }

    suspend fun startRecording(sticker: AssetData?, effectName: String?) = record(sticker, effectName)

    fun stopRecording() {
        viewModelScope.launch { captureManager.stopCapture() }
    }
}
