/*
 * Stand-in for the vector types of Filament's utils (filament-utils-android, its copy of kotlin-math),
 * which is not served: Float2, Float3, Float4 and the vector functions the app calls. Plain math on the
 * JVM.
 */
package com.google.android.filament.utils

import kotlin.math.sqrt

data class Float2(var x: Float = 0.0f, var y: Float = 0.0f) {
    constructor(v: Float) : this(v, v)

    operator fun plus(v: Float2) = Float2(x + v.x, y + v.y)
    operator fun minus(v: Float2) = Float2(x - v.x, y - v.y)
    operator fun times(v: Float) = Float2(x * v, y * v)
}

data class Float3(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f) {
    constructor(v: Float) : this(v, v, v)

    operator fun plus(v: Float3) = Float3(x + v.x, y + v.y, z + v.z)
    operator fun minus(v: Float3) = Float3(x - v.x, y - v.y, z - v.z)
    operator fun times(v: Float) = Float3(x * v, y * v, z * v)
}

data class Float4(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f, var w: Float = 0.0f) {
    constructor(v: Float3, w: Float = 0.0f) : this(v.x, v.y, v.z, w)
}

fun dot(a: Float3, b: Float3) = a.x * b.x + a.y * b.y + a.z * b.z

fun length(v: Float3) = sqrt(dot(v, v))

fun normalize(v: Float3): Float3 = v * (1.0f / length(v))
