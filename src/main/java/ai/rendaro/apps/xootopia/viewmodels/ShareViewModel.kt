package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.R
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.camera.viewmodel.state.createWork
import app.components.SharingProvider
import app.components.SharingProvider.ShareItem
import app.components.SharingProvider.ShareType
import app.data.PlayerRepository
import app.media.LocalWorkRepository
import app.di.showToast
import app.media.WorkRepository
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * The share board's model: the platforms offered for the shared uri and its share type (the
 * board's arguments), and the share itself. A platform's id is its index in
 * R.array.share_platform_names; 0 and 1 are WeChat and its Moments through UMeng, and a GIF goes
 * there as an emoji, a photo or video as the link of its uploaded work. A local-video platform
 * (DouYin) gets the video file itself.
 */
class ShareViewModel @Inject constructor(
    private val sharingProvider: SharingProvider,
    val localWorkRepository: LocalWorkRepository,
    private val playerRepository: PlayerRepository,
    val workRepository: WorkRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val uri = savedStateHandle.get<Uri>("uri")!!
    private val shareType = ShareType.valueOf(savedStateHandle.get<String>("shareType")!!)

    /** True while the work is being uploaded. */
    val isUploading = MutableStateFlow(false)

    fun createShareItems(): List<ShareItem> {
        val resources = sharingProvider.context.resources
        val names = resources.getStringArray(R.array.share_platform_names)
        val icons = resources.obtainTypedArray(R.array.share_platform_icons)
        val platforms = when (shareType) {
            ShareType.GIF -> sharingProvider.gifPlatforms.toList()
            ShareType.VIDEO -> sharingProvider.videoPlatforms.toList() + sharingProvider.localVideoPlatforms.toList()
            else -> sharingProvider.videoPlatforms.toList()
        }
        return platforms.map { ShareItem(it.toString(), names[it], icons.getResourceId(it, 0)) }.also { icons.recycle() }
    }

    suspend fun share(id: String) {
        if (id.toInt() in sharingProvider.localVideoPlatforms) {
            val request = Share.Request().apply {
                mMediaContent = MediaContent().apply {
                    mMediaObject = VideoObject().apply { mVideoPaths = arrayListOf(uri.toString()) }
                }
            }
            if (!sharingProvider.douYinPlatform.share(request)) sharingProvider.context.showToast(R.string.failed_to_share_item)
            return
        }
        val platform = if (id.toInt() == 1) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
        if (shareType == ShareType.GIF) {
            sharingProvider.shareEmoji(uri, platform, null)
            return
        }
        isUploading.value = true
        val work = try {
            createWork(uri)
        } finally {
            isUploading.value = false
        }
        sharingProvider.shareUMVideo(uri, platform, playerRepository.player.replayCache.firstOrNull(), work, ShareLogListener)
    }

    private object ShareLogListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}
        override fun onResult(platform: SHARE_MEDIA?) = Timber.d("shared to $platform")
        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) = Timber.w(t, "share to $platform failed")
        override fun onCancel(platform: SHARE_MEDIA?) = Timber.d("share to $platform cancelled")
    }

    companion object
}
