/*
 * Builds UMeng share actions for emoji files, post links and work links, each started on whatever
 * activity the activity stack reports as current. The post and work shares first work out a share
 * URL, ask the UMeng manager for a tracker code, and append it as the um_rtc query parameter. They
 * then attach a random title, a description and a thumbnail. The work share suspends until Glide
 * finishes loading its thumbnail, whether the load succeeds or fails, and only then sends the
 * action. A companion shared flow reports share outcomes, but in this code only the post share
 * emits to it.
 */
package app.components

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import ai.rendaro.apps.xootopia.openapi.dto.WorkDto
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import app.core.umeng.UMengManager
import app.config.BackendStore
import app.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMEmoji
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import java.net.URL
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shares something in the activity.
 */
class SharingProvider @Inject constructor(
    val context: Context,
    private val activityProvider: ActivityStack,
    private val douYinManager: DouYinManager,
    private val umengManager: UMengManager
) {

    /**
     * Authorization runs once, on first access, against the activity that is current at that
     * moment. Later reads reuse that result even if the current activity has changed.
     */
    val douYinPlatform by lazy {
        douYinManager.authorize(activityProvider.currentActivity())
    }

    companion object {
        val albumNames = arrayListOf("XOO相机")

        /**
         * The flow uses the default configuration, with no replay and no buffer. So emit suspends
         * until every subscriber has taken the value, and a value emitted while nobody collects is
         * dropped. The third element of each Triple is a free payload, which the post share sets
         * to the post id.
         */
        val shareState by lazy { MutableSharedFlow<Triple<ShareType, ShareStatus, Any?>>() }
    }

    enum class ShareType {
        IMAGE,
        VIDEO,
        GIF,
        POST
    }

    enum class ImageSource {
        NONE,
        LOCAL,
        URL
    }

    /**
     * This and the three lists below are read from integer-array resources on first access and
     * then cached for the life of this instance.
     */
    val localVideoPlatforms by lazy {
        context.resources.getIntArray(R.array.share_platforms_support_local_video)
    }

    val videoPlatforms by lazy {
        context.resources.getIntArray(R.array.share_platforms_support_url_video)
    }

    val gifPlatforms by lazy {
        context.resources.getIntArray(R.array.share_platforms_support_gif)
    }

    val postPlatforms by lazy {
        context.resources.getIntArray(R.array.share_platforms_support_post)
    }

    enum class ShareStatus {
        START,
        SUCCESS,
        FAILURE,
        CANCEL
    }

    /**
     * Forwards start, result and cancel to the wrapped listener, if there is one. onError is left
     * for subclasses and is never forwarded, so the wrapped listener does not learn of errors.
     */
    abstract class ForwardingShareListener(
        private val listener: UMShareListener? = null
    ) : UMShareListener {
        override fun onCancel(p0: SHARE_MEDIA?) {
            listener?.onCancel(p0)
        }

        override fun onResult(p0: SHARE_MEDIA?) {
            listener?.onResult(p0)
        }

        override fun onStart(p0: SHARE_MEDIA?) {
            listener?.onStart(p0)
        }
    }

    /**
     * toFile only accepts a file-scheme Uri. The same file serves as both the emoji and its
     * thumbnail, and a failed share only shows a toast.
     */
    fun shareEmoji(
        uri: Uri,
        umengPlatform: SHARE_MEDIA,
        listener: UMShareListener?
    ) = umengManager.createShareAction(activityProvider.currentActivity())
        .withMedia(UMEmoji(context, uri.toFile()).also {
            it.setThumb(UMImage(context, uri.toFile()))
        }).setPlatform(umengPlatform)
        .setCallback(object : ForwardingShareListener(listener) {
            override fun onError(p0: SHARE_MEDIA, p1: Throwable) {
                context.showToast(R.string.failed_to_share_item)
            }
        }).share()


    suspend fun shareUMPost(
        uri: Uri,
        postTitle: String,
        umengPlatform: SHARE_MEDIA,
        dto: PlayerDto?,
        fetchPostShareUrl: suspend (String) -> URL
    ) {
        val playerId = dto?.objectId
        val postId = uri.getQueryParameter("post_id")
        // If the lookup throws, the code logs the error and builds the URL from the base template
        // instead. A missing post_id also ends up here, because the !! throw is caught as an
        // Exception.
        val shareUrl = try {
            fetchPostShareUrl(postId!!).run {
                toString()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch post share url")
            BackendStore.POST_SHARE_BASE_URL.format(postId)
        }

        val trackerCode = umengManager.fetchTrackerCode(shareUrl, playerId)

        // The tracker code is joined with '&', so this code expects shareUrl to already carry a
        // query string. The work share below joins with '?' instead.
        val umWeb = UMWeb("$shareUrl&um_rtc=$trackerCode").also { web ->
            web.setTitle(
                context.resources.getStringArray(R.array.post_share_title).random()
            )
            web.setDescription(
                context.resources.getString(R.string.post_share_description, postTitle)
            )
            // The thumbnail is loaded from the same Uri that supplied post_id.
            web.setThumb(UMImage(context, uri.toString()))
        }

        umengManager.createShareAction(activityProvider.currentActivity()).withMedia(umWeb)
            .setPlatform(umengPlatform).setCallback(
                object : ForwardingShareListener() {
                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable) {
                        context.showToast(R.string.failed_to_share_item)
                    }
                }
            ).share()

        // SUCCESS is emitted right after share() is called, not from a callback. It therefore goes
        // out whatever the share's later outcome turns out to be.
        shareState.emit(Triple(ShareType.POST, ShareStatus.SUCCESS, postId))
    }

    suspend fun shareUMVideo(
        uri: Uri,
        umengPlatform: SHARE_MEDIA,
        dto: PlayerDto?,
        workDto: WorkDto,
        listener: UMShareListener,
    ) {
        val playerId = dto?.objectId
        // The work link is filled in from the work's objectId.
        val shareUrl = BackendStore.WORK_SHARE_BASE_URL.format(workDto.objectId)

        val trackerCode = umengManager.fetchTrackerCode(shareUrl, playerId)

        val umWeb = UMWeb("$shareUrl?um_rtc=$trackerCode").also { web ->
            web.setTitle(
                context.resources.getStringArray(R.array.card_share_title).random()
            )
            web.setDescription(
                context.resources.getStringArray(R.array.card_share_description).random()
            )
            // Waits until the thumbnail bitmap has been loaded
            suspendCoroutine<Unit> { c ->
                Glide.with(context).asBitmap().load(uri)
                    .listener(object : RequestListener<Bitmap> {
                        // On a failed load, the coroutine resumes without setting a thumbnail, so
                        // the share still goes ahead with no image. Returning true tells Glide the
                        // event has been handled.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            c.resume(Unit)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The loaded bitmap becomes the thumbnail before the coroutine
                            // resumes. This guarantees the thumb is set before the share action
                            // below is built.
                            val image = UMImage(context, resource)
                            web.setThumb(image)
                            c.resume(Unit)
                            return true
                        }

                    }).submit()
            }
        }

        // The caller's listener receives start, result and cancel, while errors only produce a
        // toast. Unlike the post share, this function emits nothing to shareState.
        umengManager.createShareAction(activityProvider.currentActivity()).withMedia(umWeb)
            .setPlatform(umengPlatform).setCallback(
                object : ForwardingShareListener(listener) {
                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable) {
                        context.showToast(R.string.failed_to_share_item)
                    }
                }
            ).share()
    }

    /**
     * Each entry pairs an id and a display name with the resource id of its icon.
     */
    data class ShareItem(
        val id: String,
        val name: String,
        val iconResId: Int
    )
}
