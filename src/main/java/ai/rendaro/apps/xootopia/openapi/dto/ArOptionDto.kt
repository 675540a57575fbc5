/*
 * Gson-mapped AR placement options; every field is nullable, so an unset option reads as null
 * rather than false.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class ArOptionDto(
    @SerializedName("placeInGround") val placeInGround: Boolean? = null,
    @SerializedName("placeOnWall") val placeOnWall: Boolean? = null,
    @SerializedName("augmented") val augmented: AugmentedDto? = null,
)
