/*
 * Re-applies each emitted rotation angle to the loaded drawable, and skips emissions that arrive
 * before loading.
 */
package app.gallery.fragments

import kotlinx.coroutines.flow.FlowCollector

class RotationCollector(private val fragment: PhotoItemFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.loadedDrawable?.let {
            fragment.applyRotatedDrawable(it, value.toFloat())
        }

    }
}
