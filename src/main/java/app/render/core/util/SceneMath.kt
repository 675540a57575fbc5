package app.render.core.util

import app.scene.nodes.ContentNode
import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.transpose
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat3
import com.google.android.filament.utils.Mat4

/** Maps [0, 1] texture coordinates to [-1, 1] device coordinates, y flipped. */
fun Float2.toNdc(): Float2 = Float2(x * 2f - 1f, -(y * 2f - 1f))

/** The inverse of [toNdc]. */
fun Float2.toTextureCoords(): Float2 = Float2((x + 1f) / 2f, (-y + 1f) / 2f)

/** Homogeneous transform of a point, divided by w. */
fun Float3.transformVec3Mat4(m: Mat4): Float3 = (m * Float4(this, 1f)).let { Float3(it.x / it.w, it.y / it.w, it.z / it.w) }

@JvmName("transformPoint3")
fun transformVec3Mat4(point: Float3, m: Mat4): Float3 = point.transformVec3Mat4(m)

/** Homogeneous 2D transform of a point, divided by z. */
fun Float2.transformPointMat3(m: Mat3): Float2 = (m * Float3(x, y, 1f)).let { Float2(it.x / it.z, it.y / it.z) }

@JvmName("transformPoint2")
fun transformPointMat3(point: Float2, m: Mat3): Float2 = point.transformPointMat3(m)

/** Projects a world point through the camera of [camera] to device coordinates. */
fun Float3.unprojectWithCamera(camera: ContentNode): Float3 {
    val projection = camera.controller.camera.getProjectionMatrix(DoubleArray(16)).map { it.toFloat() }.toFloatArray()
    val view = inverse(camera.slot.worldTransform)
    return transformVec3Mat4(this, transpose(Mat4.of(*projection)) * view)
}

fun reindexBoxes(point: Float3, camera: ContentNode): Float3 = point.unprojectWithCamera(camera)

/** Rotation matrix of the unit quaternion (x, y, z, w). */
fun Float4.quaternionToMatrix(): Mat4 = Mat4.of(
    1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0f,
    2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0f,
    2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0f,
    0f, 0f, 0f, 1f
)
