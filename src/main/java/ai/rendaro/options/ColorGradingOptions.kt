package ai.rendaro.options

import com.google.android.filament.ColorGrading

/**
 * Options for configuring color grading in Filament.
 *
 * Bundles the color processing parameters: white balance,
 * channel mixing, tonal adjustments, curves and tone mapping.
 */
data class ColorGradingOptions(
    // Color Grading parameters
    val whiteBalance: WhiteBalance,
    val channelMixer: ChannelMixer,
    val shadowsMidtonesHighlights: ShadowsMidtonesHighlights,
    val slopeOffsetPower: SlopeOffsetPower,
    val contrast: Float,
    val vibrance: Float,
    val saturation: Float,
    val curves: Curves,
    val toneMapping: ColorGrading.ToneMapping
) {
    /**
     * White balance adjustments.
     *
     * @property temperature White balance temperature. Default = 0.0
     * @property tint White balance tint. Default = 0.0
     */
    data class WhiteBalance(
        val temperature: Float = 0.0f,
        val tint: Float = 0.0f
    )

    /**
     * Channel mixer for color correction.
     *
     * Each color channel is represented as vec3(red, green, blue).
     *
     * @property r Red channel weights. Default = {1, 0, 0}
     * @property g Green channel weights. Default = {0, 1, 0}
     * @property b Blue channel weights. Default = {0, 0, 1}
     */
    data class ChannelMixer(
        val r: FloatArray = floatArrayOf(1.0f, 0.0f, 0.0f),
        val g: FloatArray = floatArrayOf(0.0f, 1.0f, 0.0f),
        val b: FloatArray = floatArrayOf(0.0f, 0.0f, 1.0f)
    )

    /**
     * Shadows/Midtones/Highlights adjustments.
     *
     * @property shadows Shadow adjustments. Default = {1, 1, 1, 0}
     * @property midtones Midtone adjustments. Default = {1, 1, 1, 0}
     * @property highlights Highlight adjustments. Default = {1, 1, 1, 0}
     * @property ranges Range boundaries. Default = {0, 0.333, 0.55, 1.0}
     */
    data class ShadowsMidtonesHighlights(
        val shadows: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f),
        val midtones: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f),
        val highlights: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f),
        val ranges: FloatArray = floatArrayOf(0.0f, 0.333f, 0.55f, 1.0f)
    )

    /**
     * Slope/Offset/Power adjustments.
     *
     * @property slope Per-channel slope. Default = {1,1,1}
     * @property offset Per-channel offset. Default = {0,0,0}
     * @property power Per-channel power. Default = {1,1,1}
     */
    data class SlopeOffsetPower(
        val slope: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f),
        val offset: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f),
        val power: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f)
    )

    /**
     * Per-channel curves (Gamma, Mid-Point, Scale).
     *
     * Each component is a vec3 (RGB).
     *
     * @property gamma Per-channel gamma. Default = {1,1,1}
     * @property midPoint Per-channel mid-point. Default = {1,1,1}
     * @property scale Per-channel scale. Default = {1,1,1}
     */
    data class Curves(
        val gamma: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f),
        val midPoint: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f),
        val scale: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f)
    )
}
