// Stand-in for WebRTC's JavaAudioDeviceModule, whose audio device module is native: no native module is made
// (its pointer is 0); the microphone input is the stand-in WebRtcAudioRecord, which hands recorded samples to the
// samples-ready callback.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
  public static class AudioSamples {
    private final int audioFormat;
    private final int channelCount;
    private final int sampleRate;
    private final byte[] data;

    public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
      this.audioFormat = audioFormat;
      this.channelCount = channelCount;
      this.sampleRate = sampleRate;
      this.data = data;
    }

    public int getAudioFormat() {
      return audioFormat;
    }

    public int getChannelCount() {
      return channelCount;
    }

    public int getSampleRate() {
      return sampleRate;
    }

    public byte[] getData() {
      return data;
    }
  }

  public interface SamplesReadyCallback {
    void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
  }

  public enum AudioRecordStartErrorCode {
    AUDIO_RECORD_START_EXCEPTION,
    AUDIO_RECORD_START_STATE_MISMATCH
  }

  public interface AudioRecordErrorCallback {
    void onWebRtcAudioRecordInitError(String errorMessage);

    void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

    void onWebRtcAudioRecordError(String errorMessage);
  }

  public interface AudioRecordStateCallback {
    void onWebRtcAudioRecordStart();

    void onWebRtcAudioRecordStop();
  }

  public enum AudioTrackStartErrorCode {
    AUDIO_TRACK_START_EXCEPTION,
    AUDIO_TRACK_START_STATE_MISMATCH
  }

  public interface AudioTrackErrorCallback {
    void onWebRtcAudioTrackInitError(String errorMessage);

    void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

    void onWebRtcAudioTrackError(String errorMessage);
  }

  public interface AudioTrackStateCallback {
    void onWebRtcAudioTrackStart();

    void onWebRtcAudioTrackStop();
  }

  public static class Builder {
    private final Context context;
    private int audioFormat;
    private int inputSampleRate;
    private SamplesReadyCallback samplesReadyCallback;
    private AudioRecordErrorCallback audioRecordErrorCallback;
    private AudioRecordStateCallback audioRecordStateCallback;

    Builder(Context context) {
      this.context = context;
    }

    public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
      samplesReadyCallback = callback;
      return this;
    }

    public Builder setAudioFormat(int audioFormat) {
      this.audioFormat = audioFormat;
      return this;
    }

    public Builder setInputSampleRate(int inputSampleRate) {
      // The rate is stored but never read, so it never reaches the recorder; in WebRTC it sets the
      // rate the native module records at.
      this.inputSampleRate = inputSampleRate;
      return this;
    }

    /**
     * Both effect flags are ignored here, unlike WebRTC, which uses them to turn on the platform
     * echo canceler and noise suppressor.
     */
    public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
      return this;
    }

    public Builder setUseHardwareNoiseSuppressor(boolean use) {
      return this;
    }

    public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
      audioRecordErrorCallback = callback;
      return this;
    }

    /**
     * There is no playback side in this stub, so both audio track callbacks are dropped.
     */
    public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
      return this;
    }

    public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
      audioRecordStateCallback = callback;
      return this;
    }

    public Builder setAudioTrackStateCallback(AudioTrackStateCallback callback) {
      return this;
    }

    public JavaAudioDeviceModule createAudioDeviceModule() {
      return new JavaAudioDeviceModule(new WebRtcAudioRecord(audioFormat, audioRecordErrorCallback,
          audioRecordStateCallback, samplesReadyCallback));
    }
  }

  private final WebRtcAudioRecord audioInput;

  private JavaAudioDeviceModule(WebRtcAudioRecord audioInput) {
    this.audioInput = audioInput;
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  /** No native module stands behind the stand-in. */
  public long getNativeAudioDeviceModulePointer() {
    return 0;
  }
}
