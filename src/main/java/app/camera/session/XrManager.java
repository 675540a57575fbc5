/*
 * Declares the session interface, the callback that receives frames and lifecycle events, a sink
 * for reading each frame's proto, and a Builder that checks its required fields and creates a
 * MediapipeXrManager.
 */
package app.camera.session;

import ai.rendaro.ngl.proto.CameraFrameProto$CameraFrame;
import ai.rendaro.ngl.proto.CameraFrameProto$TrackedImagesInfo;

import android.app.Activity;
import android.util.Log;
import android.util.Size;

import com.google.common.base.Preconditions;
import com.google.mediapipe.framework.TextureFrame;

import javax.microedition.khronos.egl.EGLContext;

public interface XrManager {
    interface Callback {
        /**
         * Forwards to the two-argument onFrame and then releases the support frame, so
         * implementers who override only that form need not release it.
         */
        default void onFrame(TextureFrame frame, TextureFrame supportFrame, FrameSink frameSink) {
            onFrame(frame, frameSink);
            if (supportFrame != null) {
                supportFrame.release();
            }
        };
        /**
         * Implementers must supply this; the lifecycle hooks below do nothing by default.
         */
        void onFrame(TextureFrame frame, FrameSink frameSink);
        default void onCreate() {};
        default void onStart() {};
        default void onDestroy() {};
        default void onCameraStop() {};

    }
    interface FrameSink {
        CameraFrameProto$CameraFrame getFrameProto();
    }
    class Builder {
        public Activity activity;
        public Callback callback;
        public EGLContext shareContext;
        public int sessionType = 1;
        public boolean enableProfiler = false;
        public boolean isLandscape = false;
        public int cameraTexturePoolSize = 2;
        public Size cameraSize = new Size(1280, 960);
        public int cameraMaxQueueSize = 320;
        public float zoomFactor = -1.0f;
        public Boolean flipTexture = true;
        public CameraFrameProto$TrackedImagesInfo trackedImages =
                CameraFrameProto$TrackedImagesInfo.newBuilder().build();

        /**
         * Throws IllegalStateException if activity, callback or shareContext is unset.
         */
        public XrManager build() {
            Preconditions.checkState(this.activity != null);
            Preconditions.checkState(this.callback != null);
            Preconditions.checkState(this.shareContext != null);
            Log.d("XRManager", "Build XRManager with " + toString());
            // cameraMaxQueueSize goes in as the manager's texturePoolSize, flipTexture as
            // cropEnabled, and the thread count is fixed at 4.
            return new MediapipeXrManager(this.activity, this.shareContext, this.callback,
                                          this.sessionType, this.enableProfiler, this.isLandscape,
                                          this.cameraTexturePoolSize, 4, this.cameraSize,
                                          this.cameraMaxQueueSize, this.zoomFactor,
                                          this.flipTexture, this.trackedImages);
        }

        @Override
        public String toString() {
            // Only some fields are printed; camera size, queue size, zoom, flip flag and tracked
            // images are left out.
            return "Builder{" +
                   "context=" + activity +
                   ", shareContext=" + shareContext +
                   ", callback=" + callback +
                   ", sessionType=" + sessionType +
                   ", enableProfiler=" + enableProfiler +
                   ", isLandscape=" + isLandscape +
                   ", cameraTexturePoolSize=" + cameraTexturePoolSize +
                   '}';
        }
    }
}
