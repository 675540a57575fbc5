/*
 * Stand-in for the matrix types of Filament's utils (filament-utils-android, its copy of kotlin-math),
 * which is not served: Mat3 and Mat4 stored as columns, with the functions the app calls
 * (translation, scale, rotation, transpose, inverse). Plain math on the JVM. col0.., column0.. and
 * x, y, z, w name the same columns.
 */
package com.google.android.filament.utils

import kotlin.math.cos
import kotlin.math.sin

/**
 * Mat3 is a plain class in this stub, unlike the data class in kotlin-math. Here == compares
 * references, and there is no copy() and no value-based toString(). Its only product is with a
 * Float3.
 */
class Mat3(
    var col0: Float3 = Float3(1.0f, 0.0f, 0.0f),
    var col1: Float3 = Float3(0.0f, 1.0f, 0.0f),
    var col2: Float3 = Float3(0.0f, 0.0f, 1.0f)
) {
    var x: Float3
        get() = col0
        set(v) { col0 = v }
    var y: Float3
        get() = col1
        set(v) { col1 = v }
    var z: Float3
        get() = col2
        set(v) { col2 = v }

    operator fun times(v: Float3) = Float3(
        col0.x * v.x + col1.x * v.y + col2.x * v.z,
        col0.y * v.x + col1.y * v.y + col2.y * v.z,
        col0.z * v.x + col1.z * v.y + col2.z * v.z
    )

    fun transform(v: Float3) = times(v)
}

/**
 * Like Mat3 here, Mat4 is a plain class rather than kotlin-math's data class. Two Mat4 built from
 * equal columns are not ==, and they print as object references.
 */
class Mat4(
    var col0: Float4 = Float4(1.0f, 0.0f, 0.0f, 0.0f),
    var col1: Float4 = Float4(0.0f, 1.0f, 0.0f, 0.0f),
    var col2: Float4 = Float4(0.0f, 0.0f, 1.0f, 0.0f),
    var col3: Float4 = Float4(0.0f, 0.0f, 0.0f, 1.0f)
) {
    var x: Float4
        get() = col0
        set(v) { col0 = v }
    var y: Float4
        get() = col1
        set(v) { col1 = v }
    var z: Float4
        get() = col2
        set(v) { col2 = v }
    var w: Float4
        get() = col3
        set(v) { col3 = v }
    var column0: Float4
        get() = col0
        set(v) { col0 = v }
    var column1: Float4
        get() = col1
        set(v) { col1 = v }
    var column2: Float4
        get() = col2
        set(v) { col2 = v }
    var column3: Float4
        get() = col3
        set(v) { col3 = v }

    private fun cols() = arrayOf(col0, col1, col2, col3)

    /** Element at [column], [row]. */
    operator fun get(column: Int, row: Int): Float = cols()[column].let {
        // Any row other than 0, 1 or 2 reads w here, so get(0, 7) returns the w of column 0. In
        // kotlin-math, a row outside 0 to 3 throws.
        when (row) { 0 -> it.x; 1 -> it.y; 2 -> it.z; else -> it.w }
    }

    operator fun times(v: Float4) = Float4(
        col0.x * v.x + col1.x * v.y + col2.x * v.z + col3.x * v.w,
        col0.y * v.x + col1.y * v.y + col2.y * v.z + col3.y * v.w,
        col0.z * v.x + col1.z * v.y + col2.z * v.z + col3.z * v.w,
        col0.w * v.x + col1.w * v.y + col2.w * v.z + col3.w * v.w
    )

    operator fun times(m: Mat4) = Mat4(times(m.col0), times(m.col1), times(m.col2), times(m.col3))

    fun transform(v: Float4) = times(v)

    /** Row by row, as kotlin-math writes it. */
    fun toFloatArray() = FloatArray(16) { this[it % 4, it / 4] }

    companion object {
        /** Reads 16 values row by row. */
        fun of(vararg a: Float) = Mat4(
            Float4(a[0], a[4], a[8], a[12]),
            Float4(a[1], a[5], a[9], a[13]),
            Float4(a[2], a[6], a[10], a[14]),
            Float4(a[3], a[7], a[11], a[15])
        )

        fun fromFloats(vararg a: Float) = of(*a)
    }
}

fun translation(t: Float3) = Mat4(col3 = Float4(t, 1.0f))

fun scale(s: Float3) = Mat4(Float4(s.x, 0.0f, 0.0f, 0.0f), Float4(0.0f, s.y, 0.0f, 0.0f), Float4(0.0f, 0.0f, s.z, 0.0f))

/** Rotation from Euler angles in degrees, applied x, then y, then z. */
fun rotation(d: Float3): Mat4 {
    val rx = Math.toRadians(d.x.toDouble()); val ry = Math.toRadians(d.y.toDouble()); val rz = Math.toRadians(d.z.toDouble())
    val cx = cos(rx).toFloat(); val sx = sin(rx).toFloat()
    val cy = cos(ry).toFloat(); val sy = sin(ry).toFloat()
    val cz = cos(rz).toFloat(); val sz = sin(rz).toFloat()
    return Mat4.of(
        cy * cz, -cx * sz + sx * sy * cz, sx * sz + cx * sy * cz, 0.0f,
        cy * sz, cx * cz + sx * sy * sz, -sx * cz + cx * sy * sz, 0.0f,
        -sy, sx * cy, cx * cy, 0.0f,
        0.0f, 0.0f, 0.0f, 1.0f
    )
}

/** Rotation of [angle] degrees about [axis]. */
fun rotation(axis: Float3, angle: Float): Mat4 {
    val a = normalize(axis)
    val r = Math.toRadians(angle.toDouble())
    val c = cos(r).toFloat(); val s = sin(r).toFloat(); val d = 1.0f - c
    return Mat4.of(
        a.x * a.x * d + c, a.x * a.y * d - a.z * s, a.x * a.z * d + a.y * s, 0.0f,
        a.y * a.x * d + a.z * s, a.y * a.y * d + c, a.y * a.z * d - a.x * s, 0.0f,
        a.z * a.x * d - a.y * s, a.z * a.y * d + a.x * s, a.z * a.z * d + c, 0.0f,
        0.0f, 0.0f, 0.0f, 1.0f
    )
}

fun transpose(m: Mat3) = Mat3(
    Float3(m.col0.x, m.col1.x, m.col2.x),
    Float3(m.col0.y, m.col1.y, m.col2.y),
    Float3(m.col0.z, m.col1.z, m.col2.z)
)

fun transpose(m: Mat4) = Mat4.of(*FloatArray(16) { m[it / 4, it % 4] })

fun inverse(m: Mat3): Mat3 {
    val a = m.col0; val b = m.col1; val c = m.col2
    val det = a.x * (b.y * c.z - c.y * b.z) - b.x * (a.y * c.z - c.y * a.z) + c.x * (a.y * b.z - b.y * a.z)
    return Mat3(
        Float3(b.y * c.z - c.y * b.z, c.y * a.z - a.y * c.z, a.y * b.z - b.y * a.z) * (1.0f / det),
        Float3(c.x * b.z - b.x * c.z, a.x * c.z - c.x * a.z, b.x * a.z - a.x * b.z) * (1.0f / det),
        Float3(b.x * c.y - c.x * b.y, c.x * a.y - a.x * c.y, a.x * b.y - b.x * a.y) * (1.0f / det)
    )
}

/** General 4x4 inverse by cofactors. */
fun inverse(m: Mat4): Mat4 {
    val a = FloatArray(16) { m[it / 4, it % 4] } // column-major
    val inv = FloatArray(16)
    inv[0] = a[5] * a[10] * a[15] - a[5] * a[11] * a[14] - a[9] * a[6] * a[15] + a[9] * a[7] * a[14] + a[13] * a[6] * a[11] - a[13] * a[7] * a[10]
    inv[4] = -a[4] * a[10] * a[15] + a[4] * a[11] * a[14] + a[8] * a[6] * a[15] - a[8] * a[7] * a[14] - a[12] * a[6] * a[11] + a[12] * a[7] * a[10]
    inv[8] = a[4] * a[9] * a[15] - a[4] * a[11] * a[13] - a[8] * a[5] * a[15] + a[8] * a[7] * a[13] + a[12] * a[5] * a[11] - a[12] * a[7] * a[9]
    inv[12] = -a[4] * a[9] * a[14] + a[4] * a[10] * a[13] + a[8] * a[5] * a[14] - a[8] * a[6] * a[13] - a[12] * a[5] * a[10] + a[12] * a[6] * a[9]
    inv[1] = -a[1] * a[10] * a[15] + a[1] * a[11] * a[14] + a[9] * a[2] * a[15] - a[9] * a[3] * a[14] - a[13] * a[2] * a[11] + a[13] * a[3] * a[10]
    inv[5] = a[0] * a[10] * a[15] - a[0] * a[11] * a[14] - a[8] * a[2] * a[15] + a[8] * a[3] * a[14] + a[12] * a[2] * a[11] - a[12] * a[3] * a[10]
    inv[9] = -a[0] * a[9] * a[15] + a[0] * a[11] * a[13] + a[8] * a[1] * a[15] - a[8] * a[3] * a[13] - a[12] * a[1] * a[11] + a[12] * a[3] * a[9]
    inv[13] = a[0] * a[9] * a[14] - a[0] * a[10] * a[13] - a[8] * a[1] * a[14] + a[8] * a[2] * a[13] + a[12] * a[1] * a[10] - a[12] * a[2] * a[9]
    inv[2] = a[1] * a[6] * a[15] - a[1] * a[7] * a[14] - a[5] * a[2] * a[15] + a[5] * a[3] * a[14] + a[13] * a[2] * a[7] - a[13] * a[3] * a[6]
    inv[6] = -a[0] * a[6] * a[15] + a[0] * a[7] * a[14] + a[4] * a[2] * a[15] - a[4] * a[3] * a[14] - a[12] * a[2] * a[7] + a[12] * a[3] * a[6]
    inv[10] = a[0] * a[5] * a[15] - a[0] * a[7] * a[13] - a[4] * a[1] * a[15] + a[4] * a[3] * a[13] + a[12] * a[1] * a[7] - a[12] * a[3] * a[5]
    inv[14] = -a[0] * a[5] * a[14] + a[0] * a[6] * a[13] + a[4] * a[1] * a[14] - a[4] * a[2] * a[13] - a[12] * a[1] * a[6] + a[12] * a[2] * a[5]
    inv[3] = -a[1] * a[6] * a[11] + a[1] * a[7] * a[10] + a[5] * a[2] * a[11] - a[5] * a[3] * a[10] - a[9] * a[2] * a[7] + a[9] * a[3] * a[6]
    inv[7] = a[0] * a[6] * a[11] - a[0] * a[7] * a[10] - a[4] * a[2] * a[11] + a[4] * a[3] * a[10] + a[8] * a[2] * a[7] - a[8] * a[3] * a[6]
    inv[11] = -a[0] * a[5] * a[11] + a[0] * a[7] * a[9] + a[4] * a[1] * a[11] - a[4] * a[3] * a[9] - a[8] * a[1] * a[7] + a[8] * a[3] * a[5]
    inv[15] = a[0] * a[5] * a[10] - a[0] * a[6] * a[9] - a[4] * a[1] * a[10] + a[4] * a[2] * a[9] + a[8] * a[1] * a[6] - a[8] * a[2] * a[5]
    val det = a[0] * inv[0] + a[1] * inv[4] + a[2] * inv[8] + a[3] * inv[12]
    return transpose(Mat4.of(*FloatArray(16) { inv[it] / det }))
}
