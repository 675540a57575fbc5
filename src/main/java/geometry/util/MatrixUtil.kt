package geometry.util

import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.normalize
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4

/** The same matrix with its first three columns scaled to unit length. */
fun Mat4.normalizeBasis(): Mat4 {
    fun unit(c: Float4) = Float4(normalize(Float3(c.x, c.y, c.z)), c.w)
    return Mat4(unit(col0), unit(col1), unit(col2), col3)
}

/** Rotation of [degrees] about [axis], as a matrix. */
fun quaternionFromEuler(axis: Float3, degrees: Float): Mat4 = rotation(axis, degrees)

fun scaleMatrix(s: Float3): Mat4 = com.google.android.filament.utils.scale(s)

/** A pose given in camera space turned into the camera's model matrix: its inverse. */
fun toCameraSpace(pose: Mat4): Mat4 = inverse(pose)
