package app.camera.templatematching;

/**
 * Single-method interface taking a GalleryImagePagerFragment, so a lambda can implement it.
 */
public interface FragmentComponentCallback {
    void onComponentReady(GalleryImagePagerFragment galleryImagePagerFragment);
}
