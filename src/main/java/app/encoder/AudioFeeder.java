/*
 * Copies one chunk of captured audio samples into a free input buffer of the shared renderer's
 * audio encoder and stamps it with a running presentation time. The renderer supplies the queue of
 * free input-buffer indices, the codec and the timestamp, which each run advances.
 */
package app.encoder;

import java.util.concurrent.BlockingQueue;

import org.webrtc.audio.JavaAudioDeviceModule;

import static java.util.Objects.requireNonNull;

public final class AudioFeeder implements Runnable {

    public final JavaAudioDeviceModule.AudioSamples audioSamples;
    public final VideoFileRenderer encoder;

    public AudioFeeder(VideoFileRenderer encoder, JavaAudioDeviceModule.AudioSamples audioSamples) {
        this.encoder = encoder;
        this.audioSamples = audioSamples;
    }

    @Override
    public void run() {
        BlockingQueue<Integer> queue = encoder.pendingAudioInputBuffer;
        // poll does not wait, so when no input buffer is free the queue gives null and this chunk
        // is dropped unencoded.
        var bufferIndex = queue.poll();
        if (bufferIndex != null) {
            var buffer = encoder.audioEncoder.getInputBuffer(bufferIndex);
            requireNonNull(buffer);
            buffer.clear();
            var data = audioSamples.getData();
            buffer.put(data);
            // The chunk is queued at the current running timestamp, which then advances by the
            // chunk's length in time; for example, 960 bytes at 48000 Hz is 480 samples, and 480 *
            // 1000000 / 48000 = 10000 µs.
            encoder.audioEncoder.queueInputBuffer(bufferIndex, 0, data.length, encoder.audioStartNs, 0);
            // 1 second consists of 1M microseconds.
            // Length of the chunk is divided by 2 because every sample takes up a short - 2 bytes.
            encoder.audioStartNs += data.length * 1000000L / 2 / audioSamples.getSampleRate();
        }
    }
}
