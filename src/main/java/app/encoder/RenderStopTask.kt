/*
 * Runnable that, when the session has a video encoder, releases the session surface and EGL,
 * deletes a GL texture and clears the active flag if a watermark is set, then quits the render
 * thread and resumes the caller.
 */
package app.encoder

import android.opengl.GLES20
import java.nio.IntBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RenderStopTask(private val session: VideoFileRenderer, private val continuation: Continuation<Unit>) : Runnable {
    override fun run() {
        if (session.videoEncoder != null) {
            session.surface.release()

            val watermark = session.watermark
            if(watermark != null) {
                // glDeleteTextures reads texture names from a buffer, so the single value is
                // wrapped in an IntBuffer.
                val buffer = IntBuffer.wrap(intArrayOf(session.frameCount))
                GLES20.glDeleteTextures(1, buffer)
                session.active = false

            }

            session.eglBase.release()
        }
        // These steps run even when no encoder was created, so the waiting caller is always
        // resumed.
        session.renderThread.quitSafely()
        continuation.resume(Unit)
    }
}
