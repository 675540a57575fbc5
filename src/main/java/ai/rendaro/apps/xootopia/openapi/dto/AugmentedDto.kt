/*
 * Wraps an optional "model" object as AugmentedModelDto, which is null when that key is absent.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AugmentedDto(
    @SerializedName("model")
    val model: AugmentedModelDto? = null,
)
