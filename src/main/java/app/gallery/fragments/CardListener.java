/*
 * Injection entry the generated component provides for the gallery list fragment, called from
 * CardFragmentBase.inject.
 */
package app.gallery.fragments;

public interface CardListener {
    void onCardChanged(GalleryListFragment listFragment);
}
