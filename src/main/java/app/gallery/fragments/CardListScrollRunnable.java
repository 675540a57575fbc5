/*
 * Scrolls the list fragment's card list to the view model's current index when run.
 */
package app.gallery.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class CardListScrollRunnable implements Runnable {
    public final GalleryListFragment owner;

    public CardListScrollRunnable(GalleryListFragment listFragment) {
        this.owner = listFragment;
    }

    @Override
    public final void run() {
        GalleryListFragment item = owner;
        RecyclerView view = item.cardListView;
        // The index is read at run time, not at construction, so a change made before the run is
        // honoured.
        view.scrollToPosition(item.getViewModel().getCurrentIndex());
    }
}
