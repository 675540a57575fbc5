/*
 * SurfaceEglRenderer subclass that looks up a postToRenderThread method by reflection on first
 * use. It makes the method accessible so callers can queue work on the renderer's thread.
 */
package app.scene.ecs

import org.webrtc.SurfaceEglRenderer
import timber.log.Timber
import java.lang.reflect.Method

class RenderThreadEglRenderer(name: String?) : SurfaceEglRenderer(name) {
    // Resolved reflectively on the grandparent class; the last match wins.
    val postToRenderThreadMethod =
        lazy {
            var method: Method? = null
            this::class.java.superclass?.superclass?.declaredMethods?.forEach {
                if (it.name == "postToRenderThread") {
                    it.isAccessible = true
                    method = it
                }
            }
            // A missing method is only logged; null is returned, so callers must allow for it.
            if (method == null) {
                Timber.w("postToRenderThread Method not Found!")
            }
            method
        }
}
