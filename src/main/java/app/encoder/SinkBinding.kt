/*
 * Abstraction for attaching and detaching WebRTC video sinks on some frame source.
 */
package app.encoder

import org.webrtc.VideoSink

abstract class SinkBinding {
    abstract fun addSink(videoSink: VideoSink)
    abstract fun removeSink(videoSink: VideoSink)
}
