/*
 * Small working replacement for zhpan's ViewPager indicator (viewpagerindicator), which is not served:
 * the options the app sets (page count, style, colours, slider sizes and gap).
 */
package com.zhpan.indicator.option

import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class IndicatorOptions {
    var pageSize = 0
    var indicatorStyle = IndicatorStyle.CIRCLE
    var slideMode = IndicatorSlideMode.NORMAL
    var normalSliderColor = 0
    var checkedSliderColor = 0
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var sliderHeight = 0f
    var sliderGap = 0f

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        normalSliderColor = normalColor
        checkedSliderColor = checkedColor
    }

    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        normalSliderWidth = normalWidth
        checkedSliderWidth = checkedWidth
    }
}
