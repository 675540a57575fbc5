/*
 * Gson-mapped player state: an id string, a position x, y, z and a rotation, all required by the
 * constructor.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class VoxelWorldPlayerInfoDto(
  @SerializedName("id")
  val id: String,

  @SerializedName("x")
  val x: Float,

  @SerializedName("y")
  val y: Float,

  @SerializedName("z")
  val z: Float,

  @SerializedName("rotation")
  val rotation: Float,

)
