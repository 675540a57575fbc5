/*
 * On click, filters the user's stickers by designer using this tag's position.
 */
package app.camera.ui

import android.view.View

class TagClickListener(private val collection: StickerCollectionFragment, private val position: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        getViewModel(collection).filterMyStickersByDesigner(position)
    }
}
