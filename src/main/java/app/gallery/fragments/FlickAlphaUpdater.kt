/*
 * Fades the toolbar, the bottom bar and their buttons as a flick moves the page away.
 */
package app.gallery.fragments

import kotlin.math.abs

class FlickAlphaUpdater(private val owner: GalleryImagePagerFragment) :
    (Float) -> Unit {
    override fun invoke(offset: Float) {
        val diffPct = abs(offset)

        //fade out bottom bar, toolbar and their controls
        val modAlpha = 1f.coerceAtMost(diffPct * 2)
        // The fade is complete at offset magnitude 0.5: for example, offset -0.25 gives modAlpha
        // 0.5 and alpha 127.
        val alpha = ((1f - modAlpha) * 255).toInt()
        owner.binding.bottomBar.background.mutate().alpha = alpha
        owner.binding.toolbar.background.mutate().alpha = alpha
        owner.binding.backButton.imageAlpha = alpha
        owner.binding.titleText.alpha = alpha / 255f
        owner.binding.shareButton.imageAlpha = alpha
        owner.binding.moreButton.imageAlpha = alpha

    }
}
