package vectormath

import com.google.android.filament.utils.pointAt
import geometry.Matrix4
import geometry.Ray
import geometry.Vector3

fun normalize(v: Vector3): Vector3 = com.google.android.filament.utils.normalize(v)

fun Ray.pointAlongRay(distance: Float): Vector3 = pointAt(this, distance)

/** Rotation from Euler angles in degrees. */
fun rotation(degrees: Vector3): Matrix4 = com.google.android.filament.utils.rotation(degrees)

fun scaleMatrix(s: Vector3): Matrix4 = com.google.android.filament.utils.scale(s)
