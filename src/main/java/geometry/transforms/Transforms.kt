package geometry.transforms

import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.rotation
import geometry.Matrix4
import geometry.Vector3

/** Rotation from Euler angles in degrees. */
fun eulerRotation(degrees: Vector3): Matrix4 = rotation(degrees)

fun scale(s: Vector3): Matrix4 = com.google.android.filament.utils.scale(s)

fun translate(t: Vector3): Matrix4 = com.google.android.filament.utils.translation(t)

fun Matrix4.invert(): Matrix4 = inverse(this)
