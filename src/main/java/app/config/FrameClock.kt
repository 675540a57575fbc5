/*
 * Holds one shared timestamp, starting at -1, visible across threads.
 */
package app.config

object FrameClock {
    @Volatile
    var latestTimestamp: Long = -1L
}
