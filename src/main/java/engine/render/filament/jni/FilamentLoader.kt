package engine.render.filament.jni

import com.google.android.filament.Filament

/** Loads Filament's native library once, when first touched. */
object FilamentLoader {
    @JvmField
    val LOADED = Filament.init().let { true }
}
