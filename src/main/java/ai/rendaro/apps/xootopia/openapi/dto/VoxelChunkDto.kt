package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * A chunk of voxels
 */

data class VoxelChunkDto (

    @SerializedName("x")
    val x: Int,

    @SerializedName("y")
    val y: Int,

    @SerializedName("z")
    val z: Int,

    @SerializedName("w")
    val w: Int? = null,

    @SerializedName("h")
    val h: Int? = null,

    @SerializedName("d")
    val d: Int? = null,

    @SerializedName("changed")
    val changed: Boolean? = null,

    @SerializedName("blockIds")
    val blockIds: String? = null,

    @SerializedName("entitlements")
    val entitlements: List<VoxelChunkEntitlementsDto>? = null

)
