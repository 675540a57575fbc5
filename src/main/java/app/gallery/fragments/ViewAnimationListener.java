package app.gallery.fragments;

import android.animation.ValueAnimator;
import android.view.View;

import me.saket.flick.FlickGestureListener;

/**
 * A simple callback to redraw a view on change of its animated properties.
 */
public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FlickGestureListener owner;
    public final View view;

    public ViewAnimationListener(FlickGestureListener gestureListener, View view) {
        this.owner = gestureListener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is not read; updateView is given only the view, on every frame.
        owner.updateView(view);
    }
}
