/*
 * Measures how many camera frames the WebView's rendered output lags behind the camera.
 * addCameraFrameTimestamp reduces each timestamp to a 24-bit code and keeps the newest six in a
 * queue. While calibration is on, calculateWebViewFrameDelay draws the rendered texture into a 2x2
 * offscreen framebuffer and reads one pixel back. It rebuilds a 24-bit code from that pixel's RGB,
 * finds the matching queued timestamp, drops older entries, and returns the count of newer frames.
 * startCalibration and stopCalibration flip the mode and send it to the page through the bridge.
 * The queue is guarded by this object, and the GL resources are created lazily on the first read,
 * so that read must run on a thread with a current GL context.
 */
package ai.rendaro.libs.webview.modules.xr;

import ai.rendaro.libs.webview.JsBridge;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Pair;

import app.libs.webview.support.ShaderDrawer;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;

import org.webrtc.RendererCommon;

/*
 * 计算相机帧与 WebView 渲染帧之间的延迟
 * 实现方式：
 *   1. 将相机帧时间戳编码为颜色，并保存在队列中；
 *   2. 读取渲染纹理左上角像素的颜色，找到对应的相机帧时间戳；
 *   3. 根据队列中剩余的时间戳数量得出延迟帧数。
 */
public class CameraLatencySyncer {
    private static final String TAG = CameraLatencySyncer.class.getSimpleName();
    private static final String EVENT_SET_CALIBRATION_MODE = "XRCamera.setCalibrationMode";
    /**
     * When tc lies in [0,1], floor(tc + 0.5) rounds each coordinate to 0 or 1. Each 2x2 output
     * pixel therefore copies an exact source corner instead of a blend; for example, 0.25 becomes
     * 0 and 0.75 becomes 1.
     */
    private static final String CORNER_COLOR_FRAGMENT_SHADER = 
        "void main() {\n" +
        "  gl_FragColor = sample(floor(tc + 0.5));\n" +      // 使用中心采样，取整避免错位
        "}\n";

    private static final int DEFAULT_DELAY_FRAMES = 1;      // 默认 1 帧延迟
    /**
     * Caps both the queue length and any reported delay.
     */
    private static final int MAX_DELAY_FRAMES = 6;          // 最多延迟 6 帧
    private static final int TEX_SIZE = 2;
    private static final int LOG_STATS_CYCLE_FRAME = 300;   // 每 300 帧输出一次统计

    private final JsBridge jsBridge;

    private final RendererCommon.GlDrawer drawer = new ShaderDrawer(CORNER_COLOR_FRAGMENT_SHADER);
    /**
     * Holds (24-bit code, full timestamp) pairs, oldest at the head.
     */
    private final Queue<Pair<Integer, Long>> timestampQueue = new LinkedList<>();
    private final SyncerStats stats = new SyncerStats();

    private boolean glInitialized = false;
    private boolean calibrationEnabled = false;
    private int canvasTextureId;
    private int canvasFrameBuffer;

    /**
     * For non-negative timestamps every code is at least 0, so -1 matches no frame before the
     * first read.
     */
    private int colorOnLastFrame = -1;

    public CameraLatencySyncer(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    /**
     * Builds the 2x2 RGB color target with nearest filtering. It then unbinds the texture and
     * framebuffer so later GL drawing is unaffected. The flag is set first, so this runs only
     * once.
     */
    private void initialize() {
        glInitialized = true;
        int[] ids = new int[1];

        //创建自己的帧缓冲区。
        GLES20.glGenFramebuffers(1, ids, 0);
        canvasFrameBuffer = ids[0];

        //为了存储画布渲染结果，需要为帧缓冲区创建纹理。
        GLES20.glGenTextures(1, ids, 0);
        canvasTextureId = ids[0];
        int textureTarget = GLES20.GL_TEXTURE_2D;

        GLES20.glBindTexture(textureTarget, canvasTextureId);
        // A null pointer allocates the texture's storage without uploading any pixels.
        GLES20.glTexImage2D(textureTarget, 0, GLES20.GL_RGB, TEX_SIZE, TEX_SIZE, 0,
                GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(
                textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(
                textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        // 将纹理连接至帧缓冲区
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, canvasFrameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, textureTarget,
                canvasTextureId, 0);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Draws the external OES texture through transformMatrix into the private framebuffer. OpenGL
     * counts rows from the bottom, so (0,1) in a 2x2 target is the top-left pixel.
     */
    private int readTextureTopLeftPixel(int textureId, float[] transformMatrix) {
        if (!glInitialized) {
            initialize();
        }

        // 绑定帧缓冲区
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, canvasFrameBuffer);

        int frameWidth = TEX_SIZE;
        int frameHeight = TEX_SIZE;
        int viewportWidth = TEX_SIZE;
        int viewportHeight = TEX_SIZE;

        // 将纹理绘制到帧缓冲区
        drawer.drawOes(textureId, transformMatrix, frameWidth, frameHeight,
                0, 0, viewportWidth, viewportHeight);

        ByteBuffer data = ByteBuffer.allocate(4);
        // Reads one RGBA pixel, four bytes; the alpha byte is ignored.
        GLES20.glReadPixels(0, 1, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, data);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        byte colorBytes[] = data.array();
        // Java bytes are signed, so & 0xff keeps each channel in 0..255. Red is the low byte and
        // blue the high byte; R=16, G=32, B=48 gives 16 + 8192 + 3145728 = 3153936.
        return (colorBytes[0] & 0xff) + (colorBytes[1] & 0xff) * 256 + (colorBytes[2] & 0xff) * 65536;
    }

    public void addCameraFrameTimestamp(long timestampMs) {
        // Keeps the low 24 bits of the timestamp, so 16777300 ms becomes 84. Two queued entries
        // share a code only if their timestamps differ by a multiple of 16777216.
        int c = (int) (timestampMs % (256 * 256 * 256));
        synchronized (this) {
            timestampQueue.add(new Pair<>(c, timestampMs));

            // Drops the oldest entry once more than six are held.
            if (timestampQueue.size() > MAX_DELAY_FRAMES) {
                timestampQueue.poll();
            }
        }

        stats.totalCameraFrames++;
    }

    // 计算渲染帧落后多少帧
    public int calculateWebViewFrameDelay(int textureId, float[] transformMatrix) {
        if (!calibrationEnabled) {
            return DEFAULT_DELAY_FRAMES;
        }

        int color = readTextureTopLeftPixel(textureId, transformMatrix);
        int queueSize;
        synchronized (this) {
            // The queue is scanned oldest first, so a code present twice resolves to the older
            // timestamp.
            long timestamp = timestampQueue
                    .stream()
                    .filter(pair -> pair.first == color)
                    .map(pair -> pair.second)
                    .findFirst().orElse(-1L);

            if (timestamp == -1) {
                return DEFAULT_DELAY_FRAMES;
            }

            // 统计被重复使用的相机帧
            if (color == this.colorOnLastFrame) {
                stats.reusedCameraFrames++;
            }

            // 丢弃早于当前帧的时间戳，并统计被跳过的相机帧
            while (!timestampQueue.isEmpty() && timestampQueue.peek().second < timestamp) {
                int colorToRemove = timestampQueue.peek().first;
                timestampQueue.poll();

                if (colorToRemove != this.colorOnLastFrame) {
                    stats.skippedCameraFrames++;
                }
            }
            queueSize = timestampQueue.size();
        }
        this.colorOnLastFrame = color;

        // The matched frame now sits at the head, so size - 1 is the number of newer camera
        // frames. For example, with t1..t6 queued and t3 matched, t1 and t2 are dropped, leaving
        // size 4 and a delay of 3.
        int delay = queueSize - 1;
        // Any value outside 0..6 is reported as six.
        if (delay <= -1 || delay > MAX_DELAY_FRAMES) {
            delay = MAX_DELAY_FRAMES;
        }

        // 跟踪帧延迟的一些统计信息
        stats.totalWebviewFrames++;
        stats.totalFrameDelays += delay;

        // Logs after every 300 measured WebView frames.
        if (stats.totalWebviewFrames % LOG_STATS_CYCLE_FRAME == 0) {
            stats.logStats();
        }

        return delay;
    }

    public void fillCameraStats(XRCamera.StatisticsInfo info) {
        stats.fillCameraStats(info);
    }

    /**
     * Enables pixel reads and sends {"enable":true} to the page as XRCamera.setCalibrationMode.
     */
    public void startCalibration() {
        this.calibrationEnabled = true;
        jsBridge.dispatchRemoteEvent(EVENT_SET_CALIBRATION_MODE, CalibrationMessage.on());
    }

    public void stopCalibration() {
        this.calibrationEnabled = false;
        jsBridge.dispatchRemoteEvent(EVENT_SET_CALIBRATION_MODE, CalibrationMessage.off());
    }

    /**
     * Running counters for the syncer. They are updated outside the queue lock.
     */
    public static class SyncerStats {
        // 渲染帧总数
        public long totalWebviewFrames = 0;
        public long totalCameraFrames = 0;

        public long totalFrameDelays = 0;
        // 跳过的相机帧数
        public long skippedCameraFrames = 0;
        // 重复使用的相机帧数
        public long reusedCameraFrames = 0;

        public void fillCameraStats(XRCamera.StatisticsInfo info) {
            // Both totals must be non-zero before dividing. For example, 600 delay frames over 300
            // WebView frames gives an average of 2.0.
            if (totalWebviewFrames > 0 && totalCameraFrames > 0) {
                info.averageCameraFrameDelay = (float) totalFrameDelays / totalWebviewFrames;
                info.skippedCameraFrameRate = (float) skippedCameraFrames / totalCameraFrames;
                info.reusedCameraFrameRate = (float) reusedCameraFrames / totalWebviewFrames;
            } else {
                info.averageCameraFrameDelay = 0;
                info.skippedCameraFrameRate = 0;
                info.reusedCameraFrameRate = 0;
            }
        }

        public void logStats() {
            // Float division means a zero camera count yields NaN or Infinity here rather than an
            // exception.
            float averageDelay = totalFrameDelays / (float) totalWebviewFrames;
            float avgSkippedCameraFrames = skippedCameraFrames / (float) totalCameraFrames;
            float avgReusedCameraFrames = reusedCameraFrames / (float) totalWebviewFrames;

            Log.i(TAG, String.format("average frame delay: %f, skippedCameraFrameRate: %f, reusedCameraFrameRate: %f",
                    averageDelay, avgSkippedCameraFrames, avgReusedCameraFrames));
        }
    }

    /**
     * Gson serializes this as {"enable":true} or {"enable":false}.
     */
    public static class CalibrationMessage {
        public boolean enable;

        public CalibrationMessage(boolean enable) {
            this.enable = enable;
        }

        public static CalibrationMessage on() {
            return new CalibrationMessage(true);
        }

        public static CalibrationMessage off() {
            return new CalibrationMessage(false);
        }
    }
}
