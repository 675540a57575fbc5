/*
 * Records a place or remove action on an entitlement by id, with optional coordinates and
 * rotation; Gson reads the action from the annotations on the enum constants.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Entitlement placement state change for voxel worlds
 */

data class VoxelEntitlementEventDto (

    @SerializedName("entitlementId")
    val entitlementId: String,

    @SerializedName("action")
    val action: VoxelEntitlementEventDto.Action,

    @SerializedName("x")
    val x: Int? = null,

    @SerializedName("y")
    val y: Int? = null,

    @SerializedName("z")
    val z: Int? = null,

    @SerializedName("rotation")
    val rotation: Float? = null

) {

    /**
     * Each constant's value string matches its serialized name.
     */
    enum class Action(val value: kotlin.String) {
        @SerializedName(value = "place")
        PLACE("place"),
        @SerializedName(value = "remove")
        REMOVE("remove");
    }

}
