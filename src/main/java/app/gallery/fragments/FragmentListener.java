/*
 * Injection entry the generated component provides for PhotoItemFragment, called from
 * GalleryFragmentBase.inject.
 */
package app.gallery.fragments;

public interface FragmentListener {
    void onFragmentAttached(PhotoItemFragment itemFragment);
}
