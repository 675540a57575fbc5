package geometry.util

import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.normalize
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import geometry.Matrix4
import geometry.Vector3

/** The same matrix with its first three columns scaled to unit length. */
fun Matrix4.normalizeBasis(): Matrix4 {
    fun unit(c: Float4) = Float4(normalize(Float3(c.x, c.y, c.z)), c.w)
    return Matrix4(unit(col0), unit(col1), unit(col2), col3)
}

/** Rotation of [degrees] about [axis], as a matrix. */
fun quaternionFromEuler(axis: Vector3, degrees: Float): Matrix4 = rotation(axis, degrees)

fun scaleMatrix(s: Vector3): Matrix4 = com.google.android.filament.utils.scale(s)

/** A pose given in camera space turned into the camera's model matrix: its inverse. */
fun toCameraSpace(pose: Matrix4): Matrix4 = inverse(pose)
