/*
 * Creates and owns one Filament OpenGL engine with its scene, renderer and view, and lists the
 * SceneEntity objects built on it. Entities add themselves on construction. destroy tears down the
 * entities first, then the view, renderer and scene, and the engine last. finalize calls destroy
 * if it never ran.
 */
package app.scene.ecs

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View

class FilamentContext(val context: Context, dynamicResolution: Boolean) {
    val engine: Engine
    val scene: Scene
    val renderer: Renderer
    val view: View
    val entities = mutableListOf<SceneEntity>()

    var lastTimestamp: Long? = null
    /**
     * Delegates to lastTimestamp, so both names read and write one value.
     */
    var lastFrameTimeNanos by ::lastTimestamp

    private var destroyed = false

    init {
        engine = Engine.create(Engine.Backend.OPENGL)
        scene = engine.createScene()
        renderer = engine.createRenderer()
        view = engine.createView()
        view.scene = scene
        view.setVisibleLayers(0b01, 0b01)
        val options = view.dynamicResolutionOptions
        options.enabled = true
        view.dynamicResolutionOptions = options
        if (dynamicResolution) {
            val options = view.temporalAntiAliasingOptions
            options.enabled = true
            view.temporalAntiAliasingOptions = options
        }

        val frameRate = renderer.frameRateOptions
        // The interval is refreshRate divided by 30; a 60 Hz display gives 2 and a 120 Hz display
        // gives 4.
        frameRate.interval = renderer.displayInfo.refreshRate / 30f
        renderer.frameRateOptions = frameRate
    }

    fun destroy() {
        // Set first so that finalize does not call destroy again.
        destroyed = true
        // Iterates a copy because each entity's destroy removes itself from entities.
        for (entity in entities.toList()) {
            entity.destroy()
        }

        engine.destroyView(view)
        engine.destroyRenderer(renderer)
        engine.destroyScene(scene)

        engine.destroy()
    }

    protected fun finalize() {
        if (!destroyed) {
            destroy()
        }
    }
}
