package app.encoder

/** The recorder's video producer is the sink binding of the capture track. */
typealias GestureController = SinkBinding

/** The recorder's audio callbacks are the microphone sample interceptor. */
typealias RecordingCallbacks = MicSampleInterceptor
