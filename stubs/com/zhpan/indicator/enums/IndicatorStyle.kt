/*
 * Small working replacement for zhpan's ViewPager indicator (viewpagerindicator), which is not served:
 * the indicator styles the app names.
 */
package com.zhpan.indicator.enums

enum class IndicatorStyle { CIRCLE, DASH, ROUND_RECT }
