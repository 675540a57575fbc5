/*
 * Process-wide mutable flags that start from these defaults in every new process.
 */
package app.config

object AppFlags {
    var lastShownMillis: Long = 0
    var isShown = false
}
