/*
 * Stand-in for Ray of Filament's utils (filament-utils-android, its copy of kotlin-math), which is not
 * served.
 */
package com.google.android.filament.utils

data class Ray(var origin: Float3 = Float3(), var direction: Float3)

fun pointAt(r: Ray, t: Float) = r.origin + r.direction * t
