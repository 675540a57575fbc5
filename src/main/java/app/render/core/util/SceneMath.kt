package app.render.core.util

import app.scene.nodes.ContentNode
import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.transpose
import geometry.Matrix3
import geometry.Matrix4
import geometry.Rect2
import geometry.Vector2
import geometry.Vector3
import geometry.Vector4

/** Maps [0, 1] texture coordinates to [-1, 1] device coordinates, y flipped. */
fun Vector2.toNdc(): Vector2 = Vector2(x * 2f - 1f, -(y * 2f - 1f))

/** The inverse of [toNdc]. */
fun Vector2.toTextureCoords(): Vector2 = Vector2((x + 1f) / 2f, (-y + 1f) / 2f)

/** Homogeneous transform of a point, divided by w. */
fun Vector3.transformVec3Mat4(m: Matrix4): Vector3 = (m * Vector4(this, 1f)).let { Vector3(it.x / it.w, it.y / it.w, it.z / it.w) }

@JvmName("transformPoint3")
fun transformVec3Mat4(point: Vector3, m: Matrix4): Vector3 = point.transformVec3Mat4(m)

/** Homogeneous 2D transform of a point, divided by z. */
fun Vector2.transformPointMat3(m: Matrix3): Vector2 = (m * Vector3(x, y, 1f)).let { Vector2(it.x / it.z, it.y / it.z) }

@JvmName("transformPoint2")
fun transformPointMat3(point: Vector2, m: Matrix3): Vector2 = point.transformPointMat3(m)

/** Projects a world point through the camera of [camera] to device coordinates. */
fun Vector3.unprojectWithCamera(camera: ContentNode): Vector3 {
    val projection = camera.controller.camera.getProjectionMatrix(DoubleArray(16)).map { it.toFloat() }.toFloatArray()
    val view = inverse(camera.slot.worldTransform)
    return transformVec3Mat4(this, transpose(Matrix4.of(*projection)) * view)
}

fun reindexBoxes(point: Vector3, camera: ContentNode): Vector3 = point.unprojectWithCamera(camera)

/** Rotation matrix of the unit quaternion (x, y, z, w). */
fun Rect2.quaternionToMatrix(): Matrix4 = Matrix4.of(
    1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0f,
    2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0f,
    2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0f,
    0f, 0f, 0f, 1f
)
