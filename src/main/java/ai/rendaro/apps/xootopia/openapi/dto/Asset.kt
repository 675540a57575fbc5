package ai.rendaro.apps.xootopia.openapi.dto

/**
 * A sticker asset as the Contentful server returns it (assets/{shortName}).
 */
data class Asset(
    val shortName: String,
    val name: String,
    val icon: Image,
    val model: Image,
    val modelForAR: Image? = null,
    val arOption: ArOption,
    val animations: List<Animation>? = null,
) {
    data class Image(val url: String)

    data class ArOption(val placeInGround: Boolean?, val placeOnWall: Boolean?, val showShadow: Boolean?)

    data class Animation(val name: String, val icon: Image)
}
