/*
 * Scales its drawable to the view's width and pins it to the bottom edge, which crops the top when
 * the scaled image is taller than the view.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class BottomFitImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let {
            val originalW = it.intrinsicWidth.toFloat()
            val originalH = it.intrinsicHeight.toFloat()
            val w = (r - l)
            val scale = w / originalW
            val finalH = scale * originalH
            // With a 1080x1920 frame and a 540x800 drawable, scale is 2, finalH is 1600 and finalY
            // is 320.
            val finalY = b - t - finalH
            val m: Matrix = imageMatrix
            m.setScale(scale, scale, 0f, 0f)
            m.postTranslate(0f, finalY)
            imageMatrix = m
        }
        return super.setFrame(l, t, r, b)
    }
}
