/*
 * Reads a model blob through the asset, using the fragment's blob cache and activity, then hands
 * it to the fragment's model viewer at the tapped point, with shadows on unless the asset's AR
 * options say otherwise.
 */
package app.camera.templatematching

import app.asset.AssetData
import app.gesture.MultiTouchListener
import java.nio.Buffer

internal class ModelLoadAction(
    private val loader: AssetData,
    private val fragment: ModelViewerFragment,
    private val modelHolder: MultiTouchListener.OnSingleTapNotHit
) {
    suspend operator fun invoke() {
        val model: Buffer = loader.readBlob(
            fragment.blobCache,
            fragment.requireActivity()
        )
        fragment.modelViewer.applyBuffer(
            model, modelHolder.point,
            loader.arOption?.showShadow ?: true,
            loader.shortName
        )
    }
}
