/*
 * Thin wrappers that build rotation, scale and translation matrices and invert a Mat4, each
 * passing its argument unchanged to Filament's math functions.
 */
package geometry.transforms

import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4

/** Rotation from Euler angles in degrees. */
fun eulerRotation(degrees: Float3): Mat4 = rotation(degrees)

fun scale(s: Float3): Mat4 = com.google.android.filament.utils.scale(s)

fun translate(t: Float3): Mat4 = com.google.android.filament.utils.translation(t)

fun Mat4.invert(): Mat4 = inverse(this)
