/*
 * Gson-mapped voxel world event at point x, y, z; eventType names the kind of update, and blockId,
 * playerInfo or entitlementEvent carry its details, each null when absent.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class VoxelWorldEventDto(
  @SerializedName("x")
  val x: Float,

  @SerializedName("y")
  val y: Float,

  @SerializedName("z")
  val z: Float,

  @SerializedName("eventType")
  val eventType: EventType,

  @SerializedName("blockId")
  val blockId: Int? = null,

  @SerializedName("playerInfo")
  val playerInfo: VoxelWorldPlayerInfoDto? = null,

  @SerializedName("entitlementEvent")
  val entitlementEvent: VoxelEntitlementEventDto? = null,

  ) {
  enum class EventType(val value: String) {
    @SerializedName("BLOCK_CHANGE")
    BLOCK_CHANGE("BLOCK_CHANGE"),
    @SerializedName("PLAYER_INFO_UPDATE")
    PLAYER_INFO_UPDATE("PLAYER_INFO_UPDATE"),
    @SerializedName("ENTITLEMENT_UPDATE")
    ENTITLEMENT_UPDATE("ENTITLEMENT_UPDATE"),
  }
}
