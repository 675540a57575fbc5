/*
 * Process-wide holder of a queue of Filament fences, the current engine and a main-thread Handler.
 * drainFences takes only the newest entry from the end of the queue, blocks on its fence in FLUSH
 * mode, then posts a FenceWaitTask to the main thread if an engine is set.
 */
package app.scene.ecs

import android.os.Handler
import android.os.Looper
import com.google.android.filament.Engine
import com.google.android.filament.Fence

object FencePool {
    val fenceQueue = ArrayDeque<Pair<Fence?, Long>>()
    val mainHandler = Handler(Looper.getMainLooper())
    var engine: Engine? = null

    var initialized: Boolean = false

    var paused = false
    fun drainFences() {
        synchronized(fenceQueue) {
            val obj = if (fenceQueue.isEmpty()) {
                null
            } else {
                fenceQueue.removeLast()
            }
            if (obj == null) return
            val (fence, _) = obj
            // An empty queue or a null fence ends the call without waiting or posting.
            if (fence == null) return

            fence.wait(Fence.Mode.FLUSH, -1L)
            val currentEngine = engine
            if (currentEngine != null) {
                mainHandler.post(FenceWaitTask(currentEngine, fence))
            }
        }
    }
}
