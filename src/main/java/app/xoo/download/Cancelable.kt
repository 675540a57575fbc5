/*
 * Lets a caller stop work it started, such as a download.
 */
package app.xoo.download

interface Cancelable {
    fun cancel()
}
