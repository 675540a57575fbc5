package app.render.filament

import app.camera.controllers.BoxTrackingComponent
import app.gesture.BoxTrackingRenderer
import app.scene.nodes.GltfAssetNode

/**
 * Hands the viewport size to the frame's box tracking component when the renderer starts.
 */
internal class BoxAttachAction(
    private val frame: GltfAssetNode,
    private val viewportSize: com.google.android.filament.utils.Float2,
): (BoxTrackingRenderer.StartEvent) -> Boolean {
    override fun invoke(p1: BoxTrackingRenderer.StartEvent): Boolean {
        // Does nothing when the frame has no BoxTrackingComponent. Returns false in every case.
        frame.components.filterIsInstance<BoxTrackingComponent>().firstOrNull()?.addBox2(viewportSize)
        return false
    }
}
