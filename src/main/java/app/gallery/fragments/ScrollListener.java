/*
 * Injection entry the generated component provides for GifProgressDialogFragment, called from
 * ThumbnailHostActivityBase.inject.
 */
package app.gallery.fragments;

public interface ScrollListener {
    void onScrolled(GifProgressDialogFragment fragment);
}
