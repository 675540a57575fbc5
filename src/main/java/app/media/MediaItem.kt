/*
 * Base for one piece of device media: subclasses load its folder and metadata, and from these it
 * derives a content uri, a display box fitted to the closer of two preset aspect ratios, and a
 * cropped Glide request. folder, uri, metadata and displayInfo are lazy and computed once, so id
 * must be set before uri is first read.
 */
package app.media

import android.content.ContentUris
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import java.util.Date
import kotlin.math.abs

abstract class MediaItem(val context: Context) {
    var id: Long = -1
    var title: String = ""
    var dateAdded: Date = Date(0)
    val folder by lazy { loadFolder() }
    open val uri: Uri by lazy { ContentUris.withAppendedId(folder.contentUri, id) }
    val metadata by lazy { loadMetadata() }
    /**
     * Width is kept and height follows the chosen preset: 1920x1080 (ratio 1.78) is 0.44 from 4:3
     * and 1.03 from 3:4, so it becomes 1920x1440 with "4:3".
     */
    val displayInfo by lazy {
        val ratio = metadata.size.width.toFloat() / metadata.size.height.toFloat()

        // picks the preset aspect ratio closest to the media's own
        val size = sizes.fold(Pair(sizes[0], 100f)) { acc, size ->
            val diff = abs(size.width.toFloat() / size.height.toFloat() - ratio)
            // With a zero height the ratio is infinite or NaN, no comparison succeeds and 4:3
            // stays chosen.
            if (diff < acc.second)
                Pair(size, diff)
            else
                acc
        }.first

        DisplayInfo(
            size = Size(
                metadata.size.width,
                ((metadata.size.width.toFloat() / size.width.toFloat()) * size.height.toFloat()).toInt(),
            ),
            dimensionRatio = "${size.width}:${size.height}",
        )
    }

    abstract fun loadFolder(): MediaType
    abstract fun loadMetadata(): Metadata
    abstract fun release()
    open fun isVideo(): Boolean = false

    fun buildRequest(circle: Boolean = false): RequestBuilder<Drawable> {
        var request = Glide.with(context.applicationContext).load(uri)

        val transformations = mutableListOf<BitmapTransformation>()

        // A 3:4 box, e.g. 1080x1920 fitted to 1080x1440, keeps the top; other boxes are cropped
        // around the center.
        if (displayInfo.isPortrait) {
            transformations.add(
                CropTransformation(
                    displayInfo.size.width,
                    displayInfo.size.height,
                    CropTransformation.CropType.TOP,
                ),
            )
        } else {
            transformations.add(
                CropTransformation(
                    displayInfo.size.width,
                    displayInfo.size.height,
                    CropTransformation.CropType.CENTER,
                ),
            )
        }

        if (circle)
            // Added last so the circle is cut from the already cropped box, as MultiTransformation
            // applies its transformations in order.
            transformations.add(CropCircleTransformation())

        if (transformations.size > 0)
            request = request.apply(RequestOptions.bitmapTransform(MultiTransformation(*transformations.toTypedArray())))

        return request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    /**
     * Compares only the lazily built uris, which loads each item's folder if it is not yet loaded.
     */
    fun hasSameUri(item: MediaItem) = this.uri == item.uri
    data class Metadata(
        val size: Size,
        val duration: Long? = null,
    )

    data class DisplayInfo(
        val size: Size,
        val dimensionRatio: String,
    )

    companion object {
        private val sizes = arrayOf(
            Size(4, 3),
            Size(3, 4),
        )

        val DisplayInfo.isPortrait get() = size.width < size.height
    }
}
