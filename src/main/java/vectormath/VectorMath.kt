/*
 * Top-level forwards to Filament math: normalizing a vector, the point a given distance along a
 * ray, an Euler rotation in degrees and a scale matrix.
 */
package vectormath

import com.google.android.filament.utils.pointAt
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.Ray

fun normalize(v: Float3): Float3 = com.google.android.filament.utils.normalize(v)

fun Ray.pointAlongRay(distance: Float): Float3 = pointAt(this, distance)

/** Rotation from Euler angles in degrees. */
fun rotation(degrees: Float3): Mat4 = com.google.android.filament.utils.rotation(degrees)

fun scaleMatrix(s: Float3): Mat4 = com.google.android.filament.utils.scale(s)
