/*
 * Stacks overlay views above the controller's WebView in one FrameLayout and shows or hides them
 * as page events arrive, after registering itself as the controller's client callback. The child
 * order from bottom to top is the WebView, the plain layers in insertion order, the current layer,
 * then the pending layer. The setters only store layers until attach builds the container. After
 * that, each setter removes and re-adds the views above its own slot to keep that order. The
 * current layer is hidden while a page loads and shown when it finishes. The pending layer is
 * shown during loading and hidden afterwards.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.LinkedList

class LayerManager(
    private val loadable: Dismissable
) : PageEventListener {

    /**
     * Kept in insertion order, so a later layer sits above earlier ones in the container.
     */
    val layers: LinkedList<FadeablePanel> = LinkedList()
    private var currentLayer: OverlayLayer? = null
    private var pendingLayer: FadingPanel? = null
    private var attached = false

    val container: FrameLayout by lazy {
        FrameLayout(contentView.context)
    }

    /**
     * Construction throws ClassCastException unless loadable is a WebViewController; the same cast
     * is repeated in init.
     */
    val contentView: View = (loadable as WebViewController).webView

    init {
        (loadable as WebViewController).setClientCallback(this)
    }

    override fun onPageStarted(url: String?) {
        currentLayer?.hide(true)
    }

    /**
     * The pending layer is shown when it has no onToggle handler or its handler returns anything
     * but true; a true result means the handler dealt with the progress itself.
     */
    override fun onPageChange(url: String?, progress: Int) {
        currentLayer?.hide(true)
        pendingLayer?.let {
            if (it.onToggle?.invoke(it.contentView, progress) != true) {
                it.show()
            }
        }
    }

    override fun onProgressChanged(progress: Int) {
        currentLayer?.apply {
            callback?.invoke(contentView, progress)
        }
    }

    override fun onPageLoaded(url: String?) {
        currentLayer?.show()
        pendingLayer?.hide(false)
    }

    /**
     * Before attach the layer is only stored and attach adds it later; after attach it replaces
     * the old pending view as the container's top child.
     */
    fun setPendingLayer(layer: FadingPanel): LayerManager {
        if (attached) {
            pendingLayer?.let { container.removeView(it.contentView) }
            container.addView(layer.contentView, container.childCount, layer.contentParams ?: defaultLayoutParams())
        }
        pendingLayer = layer
        return this
    }

    /**
     * Current and pending views are taken out and put back after the new layer, so it lands below
     * them and above earlier layers.
     */
    fun addLayer(layer: FadeablePanel): LayerManager {
        layers.add(layer)
        if (attached) {
            this.currentLayer?.let { container.removeView(it.contentView) }
            this.pendingLayer?.let { container.removeView(it.contentView) }
            container.addView(layer.contentView, container.childCount, layer.contentParams ?: defaultLayoutParams())
            this.currentLayer?.let {
                container.addView(it.contentView, it.contentParams ?: defaultLayoutParams())
            }
            this.pendingLayer?.let {
                container.addView(it.contentView, it.contentParams ?: defaultLayoutParams())
            }
        }
        return this
    }

    fun setCurrentLayer(layer: OverlayLayer): LayerManager {
        if (attached) {
            this.currentLayer?.let { container.removeView(it.contentView) }
            this.pendingLayer?.let { container.removeView(it.contentView) }
            // Appending after the removals places the new layer above contentView and the layers.
            container.addView(layer.contentView, container.childCount, layer.contentParams ?: defaultLayoutParams())
            this.pendingLayer?.let {
                container.addView(it.contentView, it.contentParams ?: defaultLayoutParams())
            }
        }
        currentLayer = layer
        return this
    }

    /**
     * Calls after the first do nothing. contentView goes in at index 0 and the rest are appended
     * in bottom-to-top order.
     */
    fun attach(): LayerManager {
        if (!attached) {
            attached = true
            container.layoutParams = defaultLayoutParams()
            container.addView(contentView, 0, defaultLayoutParams())
            layers.forEach {
                container.addView(it.contentView, it.contentParams ?: defaultLayoutParams())
            }
            this.currentLayer?.let {
                container.addView(it.contentView, it.contentParams ?: defaultLayoutParams())
            }
            this.pendingLayer?.let {
                container.addView(it.contentView, it.contentParams ?: defaultLayoutParams())
            }
        }
        return this
    }

    private fun defaultLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }
}
