package app.scene.ecs

import com.google.android.filament.Engine
import com.google.android.filament.Fence

/**
 * Posted to the main thread once [fence] has been waited on: the fence is done with, so it is
 * destroyed through the engine that made it.
 */
class FenceWaitTask(private val engine: Engine, private val fence: Fence) : Runnable {
    override fun run() {
        engine.destroyFence(fence)
    }
}
