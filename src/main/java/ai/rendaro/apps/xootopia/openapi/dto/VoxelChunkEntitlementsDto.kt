/*
 * One entry of a chunk's entitlements list: a sticker entitlement with its position and rotation,
 * each nullable.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class VoxelChunkEntitlementsDto (

    @SerializedName("entitlement")
    val entitlement: StickerEntitlementDto? = null,

    @SerializedName("position")
    val position: VoxelChunkPositionDto? = null,

    @SerializedName("rotation")
    val rotation: Float? = null

)
