/*
 * Contract for objects that hand out a PositionAnimator through getPositionAnimator.
 */
package app.ui.gesture;

import app.ui.animation.PositionAnimator;

public interface PositionAnimatorHost {
    PositionAnimator getPositionAnimator();
}
