/*
 * Describes a video item from the device media store and reads its size and duration. The
 * companion VideoSpec is the item's media type: it gives the movies directory, the mp4 suffix and
 * MIME type, and a content URI chosen by API level. It also reads the metadata that loadMetadata
 * requests for the item's uri and title, and duration is read from that metadata on first access.
 */
package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import timber.log.Timber

class VideoMediaProvider(context: Context) : MediaItem(context) {

  /**
   * Falls back to -1 when the metadata has no duration, and isVideo then rejects that value.
   */
  val duration: Long by lazy { metadata.duration ?: -1L }

  /**
   * Duration is in milliseconds, so only clips shorter than five seconds count. For example, 3000
   * gives true, while 5000 or the unknown value -1 gives false.
   */
  override fun isVideo(): Boolean = duration in 0..4999

  override fun release() {
    buildRequest(true).preload()
  }

  override fun loadFolder(): MediaType = VideoSpec

  override fun loadMetadata(): MediaItem.Metadata = VideoSpec.extractMetadata(context, uri, title)

  companion object VideoSpec : MediaType {
    val DIRECTORY: String = Environment.DIRECTORY_MOVIES

    override val labelRes: Int get() = 1

    override val directory get() = DIRECTORY

    override val suffix get() = ".mp4"

    override val mimeType get() = "video/mp4"

    override val contentUri: Uri get() {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
      } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
      }
    }

    fun extractMetadata(context: Context, uri: Uri, title: String?): MediaItem.Metadata {
      var width = 0
      var height = 0
      var duration = -1L
      try {
        // A null descriptor skips the retriever, which leaves width and height at 0 and duration
        // at -1.
        context.contentResolver.openFileDescriptor(uri, "r")?.use {
          val retriever = MediaMetadataRetriever()
          try {
            retriever.setDataSource(context, uri)
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: -1
          } finally {
            retriever.release()
          }
        }
      } catch (e: Exception) {
        // A parse failure keeps the values read before it. For example, if width reads as 1080 and
        // height then fails, the result holds width 1080 and height 0.
        Timber.e(e, "Cannot retrieve metadata of $title, $uri")
      }
      return MediaItem.Metadata(Size(width, height), duration)
    }
  }
}
