package mathutils

import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.scale
import geometry.Matrix3
import geometry.Matrix4
import geometry.Vector3

/** Vector and matrix helpers, also named geometry.VectorUtils. */
object VectorUtils {
    fun normalize(v: Vector3): Vector3 = com.google.android.filament.utils.normalize(v)

    fun transpose(m: Matrix4): Matrix4 = com.google.android.filament.utils.transpose(m)

    fun invert(m: Matrix4): Matrix4 = inverse(m)

    fun invertMatrix3(m: Matrix3): Matrix3 = inverse(m)

    fun invertMatrix4(m: Matrix4): Matrix4 = inverse(m)

    /** Rotation of [degrees] about [axis]. */
    fun rotationAroundAxis(axis: Vector3, degrees: Float): Matrix4 = rotation(axis, degrees)

    fun scaleMatrix(s: Vector3): Matrix4 = scale(s)
}
