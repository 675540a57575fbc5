/*
 * Small working replacement for zhpan's ViewPager indicator (viewpagerindicator), which is not served:
 * the slide modes the app names.
 */
package com.zhpan.indicator.enums

enum class IndicatorSlideMode { NORMAL, SMOOTH, WORM, COLOR, SCALE }
