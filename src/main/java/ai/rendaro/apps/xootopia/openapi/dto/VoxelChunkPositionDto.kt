/*
 * Integer x, y and z coordinates for a placed entitlement; any axis may be null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class VoxelChunkPositionDto (

    @SerializedName("x")
    val x: Int? = null,

    @SerializedName("y")
    val y: Int? = null,

    @SerializedName("z")
    val z: Int? = null

)
