/*
 * Captures the gesture listener and the position at construction, so running it later delivers
 * exactly that stored position to the tracker.
 */
package app.gallery.fragments;

import me.saket.flick.FlickGestureListener;

/**
 * Hands a position to the owner's position tracker when run.
 */
public final class DeferredPositionUpdate implements Runnable {
    public final FlickGestureListener owner;
    public final long position;

    public DeferredPositionUpdate(FlickGestureListener gestureListener, long position) {
        this.owner = gestureListener;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.positionTracker.updatePosition(position);
    }
}
