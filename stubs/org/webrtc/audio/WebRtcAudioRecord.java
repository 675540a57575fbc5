// Stand-in for WebRTC's WebRtcAudioRecord, whose recorded buffers go to the native audio device module: it records the
// microphone with android.media.AudioRecord on its own thread and hands every 5 ms of samples to the samples-ready
// callback: a chunk that the app's audio encoder takes whole into one input buffer (AudioFeeder puts each chunk into one).
package org.webrtc.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

class WebRtcAudioRecord {
  private final int audioFormat;
  private final JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback;
  private final JavaAudioDeviceModule.AudioRecordStateCallback stateCallback;
  private final JavaAudioDeviceModule.SamplesReadyCallback samplesReadyCallback;
  private AudioRecord audioRecord;
  private int sampleRate;
  private int channels;
  private byte[] buffer;
  private volatile Thread recordThread;

  WebRtcAudioRecord(int audioFormat, JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback,
      JavaAudioDeviceModule.AudioRecordStateCallback stateCallback,
      JavaAudioDeviceModule.SamplesReadyCallback samplesReadyCallback) {
    this.audioFormat = audioFormat;
    this.errorCallback = errorCallback;
    this.stateCallback = stateCallback;
    this.samplesReadyCallback = samplesReadyCallback;
  }

  /**
   * This stub always returns false; in WebRTC it switches the platform noise suppressor and
   * reports whether that worked.
   */
  private boolean enableBuiltInNS(boolean enable) {
    return false;
  }

  /** Returns the frames per 5 ms buffer, or -1 when the microphone cannot be opened. */
  @SuppressLint("MissingPermission")
  private int initRecording(int sampleRate, int channels) {
    this.sampleRate = sampleRate;
    this.channels = channels;
    // Chunks here are 5 ms, so 48000 Hz mono gives 240 frames and 480 bytes. Two bytes per sample
    // are assumed for any format, whereas WebRTC reads 10 ms buffers and takes the sample size
    // from the format.
    int framesPerBuffer = sampleRate / 200;
    buffer = new byte[framesPerBuffer * channels * 2];
    int channelConfig = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
    int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    try {
      audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate, channelConfig,
          audioFormat, Math.max(minBufferSize, buffer.length) * 2);
    } catch (IllegalArgumentException | SecurityException e) {
      if (errorCallback != null) {
        errorCallback.onWebRtcAudioRecordInitError(e.getMessage());
      }
      return -1;
    }
    return framesPerBuffer;
  }

  private boolean startRecording() {
    if (audioRecord == null) {
      return false;
    }
    audioRecord.startRecording();
    if (stateCallback != null) {
      stateCallback.onWebRtcAudioRecordStart();
    }
    Thread thread = new Thread(this::readSamples, "AudioRecordThread");
    recordThread = thread;
    thread.start();
    return true;
  }

  private void readSamples() {
    while (recordThread == Thread.currentThread()) {
      int read = audioRecord.read(buffer, 0, buffer.length);
      if (read == buffer.length) {
        if (samplesReadyCallback != null) {
          samplesReadyCallback.onWebRtcAudioRecordSamplesReady(new JavaAudioDeviceModule.AudioSamples(
              audioFormat, channels, sampleRate, buffer.clone()));
        }
      } else if (read < 0) {
        if (errorCallback != null) {
          errorCallback.onWebRtcAudioRecordError("AudioRecord.read failed: " + read);
        }
        return;
      }
    }
  }

  private boolean stopRecording() {
    Thread thread = recordThread;
    recordThread = null;
    if (thread == null) {
      return true;
    }
    try {
      thread.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    audioRecord.stop();
    audioRecord.release();
    audioRecord = null;
    if (stateCallback != null) {
      stateCallback.onWebRtcAudioRecordStop();
    }
    return true;
  }
}
