/*
 * Single-method callback that receives a ShareBoardFragment.
 */
package app.gallery.fragments;

public interface ItemSelectionListener {
    void onItemSelected(ShareBoardFragment fragment);
}
