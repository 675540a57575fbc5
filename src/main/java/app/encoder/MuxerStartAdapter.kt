/*
 * Internal function object that forwards each Int call to the renderer's startMediaMuxer by
 * delegation.
 */
package app.encoder

internal class MuxerStartAdapter(private val receiver: VideoFileRenderer): (Int) -> Unit by receiver::startMediaMuxer
