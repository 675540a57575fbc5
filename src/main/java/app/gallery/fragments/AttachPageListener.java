/*
 * Injection entry the generated component provides for the image pager fragment.
 */
package app.gallery.fragments;

public interface AttachPageListener {
    void onAttachPage(GalleryImagePagerFragment pagerFragment);
}
