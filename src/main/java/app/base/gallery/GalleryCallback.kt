/*
 * Declares a two-method callback for entering and exiting the gallery.
 */
package app.base.gallery

interface GalleryCallback {
    fun onEnter()
    fun onExit()
}
