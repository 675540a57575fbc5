/*
 * Gathers Filament math helpers on one object, each handing its argument unchanged to the library.
 * invert and invertMatrix4 perform the same Mat4 inversion.
 */
package mathutils

import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat3
import com.google.android.filament.utils.Mat4

/** Vector and matrix helpers. */
object VectorUtils {
    fun normalize(v: Float3): Float3 = com.google.android.filament.utils.normalize(v)

    fun transpose(m: Mat4): Mat4 = com.google.android.filament.utils.transpose(m)

    fun invert(m: Mat4): Mat4 = inverse(m)

    /**
     * Same call as the Mat4 ones, but Kotlin picks Filament's Mat3 inverse here from the argument
     * type.
     */
    fun invertMatrix3(m: Mat3): Mat3 = inverse(m)

    fun invertMatrix4(m: Mat4): Mat4 = inverse(m)

    /** Rotation of [degrees] about [axis]. */
    fun rotationAroundAxis(axis: Float3, degrees: Float): Mat4 = rotation(axis, degrees)

    fun scaleMatrix(s: Float3): Mat4 = scale(s)
}
