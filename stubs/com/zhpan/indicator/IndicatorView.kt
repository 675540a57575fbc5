/*
 * Small working replacement for zhpan's ViewPager indicator (viewpagerindicator), which is not served:
 * a row of sliders, one per page, the current page's wider and in the checked colour, following a
 * ViewPager2. No slide animation: the row is redrawn when the page changes.
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.enums.IndicatorStyle
import com.zhpan.indicator.option.IndicatorOptions

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var options = IndicatorOptions()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var currentPosition = 0
        private set

    fun setIndicatorOptions(options: IndicatorOptions) {
        this.options = options
        requestLayout()
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        currentPosition = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                invalidate()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = options.pageSize
        val width = if (n == 0) 0f else (n - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth
        setMeasuredDimension(width.toInt(), options.sliderHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        val radius = if (options.indicatorStyle == IndicatorStyle.DASH) 0f else options.sliderHeight / 2
        for (i in 0 until options.pageSize) {
            val checked = i == currentPosition
            val width = if (checked) options.checkedSliderWidth else options.normalSliderWidth
            paint.color = if (checked) options.checkedSliderColor else options.normalSliderColor
            canvas.drawRoundRect(RectF(left, 0f, left + width, options.sliderHeight), radius, radius, paint)
            left += width + options.sliderGap
        }
    }
}
