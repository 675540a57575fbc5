/*
 * SinkBinding that passes every sink add and remove call straight to the wrapped WebRTC
 * VideoTrack.
 */
package app.encoder

import org.webrtc.VideoSink
import org.webrtc.VideoTrack

class TrackSinkBinding(private val track: VideoTrack) : SinkBinding() {
    override fun addSink(videoSink: VideoSink) {
        track.addSink(videoSink)
    }

    override fun removeSink(videoSink: VideoSink) {
        track.removeSink(videoSink)
    }
}
