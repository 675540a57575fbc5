/*
 * Ties a value animator to the flick gesture listener: every update asks the listener to refresh
 * the captured view, and this class keeps no state of its own.
 */
package app.gallery.fragments;

import android.animation.ValueAnimator;
import android.view.View;

import me.saket.flick.FlickGestureListener;

/**
 * Updates the view on each animation frame.
 */
public final class ViewSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final FlickGestureListener owner;
    public final View view;

    public ViewSlideListener(FlickGestureListener gestureListener, View view) {
        this.owner = gestureListener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        owner.updateView(view);
    }
}
