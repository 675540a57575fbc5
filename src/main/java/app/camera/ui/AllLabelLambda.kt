/*
 * Supplies the localized "all" label string, read through the tag holder's container resources.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R

internal class AllLabelLambda(private val tagHolder: StickerCollectionFragment.TagViewHolder) : () -> String {
    override fun invoke(): String {
        return tagHolder.binding.container.resources.getString(R.string.all)
    }
}
