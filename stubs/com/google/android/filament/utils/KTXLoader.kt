/*
 * Stand-in for KTXLoader of Filament's utils (filament-utils-android), which is not served: the KTX
 * image is not decoded (nothing is drawn here); the light it gives is a plain IndirectLight.
 */
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import java.nio.Buffer

object KTXLoader {
    fun createIndirectLight(engine: Engine, buffer: Buffer): IndirectLight = IndirectLight()
}
