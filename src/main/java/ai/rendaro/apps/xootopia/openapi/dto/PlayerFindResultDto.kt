/*
 * Wraps a required list of PlayerDto entries for Gson JSON mapping.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PlayerFindResultDto(

    @SerializedName("players") val players: kotlin.collections.List<PlayerDto>

)
