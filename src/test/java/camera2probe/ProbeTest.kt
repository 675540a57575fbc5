package camera2probe

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.JavaI420Buffer
import org.webrtc.SurfaceEglRenderer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import org.webrtc.YuvConverter
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProbeTest {
    @Test
    fun probe() {
        val egl = runCatching { EglBase.create() }
        println("PROBE egl=$egl")
        val ctx = egl.getOrNull()?.eglBaseContext
        val sth = runCatching { SurfaceTextureHelper.create("x", ctx, false, YuvConverter(), null) }
        println("PROBE sth=$sth")
        val r = SurfaceEglRenderer("r")
        println("PROBE init=" + runCatching { r.init(ctx, null, EglBase.CONFIG_PLAIN, GlRectDrawer()) })
        val y = ByteBuffer.allocateDirect(16); val u = ByteBuffer.allocateDirect(4); val v = ByteBuffer.allocateDirect(4)
        val buf = runCatching { JavaI420Buffer.wrap(4, 4, y, 4, u, 2, v, 2, null) }
        println("PROBE wrap=$buf")
        val frame = VideoFrame(buf.getOrThrow(), 0, 1L)
        println("PROBE onFrame=" + runCatching { r.onFrame(frame) })
        Thread.sleep(300)
        println("PROBE toI420=" + runCatching { frame.buffer.toI420() })
        println("PROBE loadLib=" + runCatching { System.loadLibrary("filament-utils-jni") })
        println("PROBE mediacodec=" + runCatching { android.media.MediaCodec.createEncoderByType("video/avc").codecInfo.getCapabilitiesForType("video/avc").videoCapabilities.supportedWidths })
    }
}
