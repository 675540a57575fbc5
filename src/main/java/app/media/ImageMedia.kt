/*
 * Represents an image media item and, through its companion object, the image media type: the
 * pictures directory, the JPEG mime type, the ".jpg" suffix and the MediaStore images collection
 * URI. Every instance returns that same companion from loadFolder. loadMetadata delegates to
 * readSize, which opens the item's content URI read-only and decodes only its bounds to get width
 * and height.
 */
package app.media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import timber.log.Timber

class ImageMedia(context: Context) : MediaItem(context) {

    override fun release() {
        buildRequest().preload()
    }

    override fun loadFolder(): MediaType {
        return Companion
    }

    override fun loadMetadata(): Metadata {
        return readSize(context, uri, title)
    }

    companion object : MediaType {
        private val directoryName: String = Environment.DIRECTORY_PICTURES

        /**
         * Any exception while opening or decoding is logged and swallowed, and a null descriptor
         * skips decoding; in both cases the caller gets a 0x0 size rather than an error.
         */
        fun readSize(context: Context, uri: Uri, title: String?): Metadata {
            var width = 0
            var height = 0
            try {
                context.contentResolver.openFileDescriptor(uri, "r")?.use {
                    // Only the bounds are decoded, the pixels are never loaded
                    val bfo = BitmapFactory.Options()
                    bfo.inJustDecodeBounds = true
                    BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, bfo)
                    width = bfo.outWidth
                    height = bfo.outHeight
                }
            } catch (e: Exception) {
                Timber.e(e, "Cannot retrieve metadata of $title, $uri")
            }
            return Metadata(Size(width, height))
        }

        override val directory: String get() = directoryName

        override val labelRes: Int get() {
            return 0
        }

        override val mimeType: String get() = "image/jpeg"

        override val contentUri: Uri get() {
            // From Android Q the primary external volume is named explicitly; older releases use
            // the legacy external images URI.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        override val suffix: String get() = ".jpg"
    }
}
