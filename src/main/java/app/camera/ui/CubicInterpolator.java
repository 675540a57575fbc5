/*
 * Ease-in timing curve returning the input cubed, so 0.5 maps to 0.125.
 */
package app.camera.ui;

import android.animation.TimeInterpolator;

public final class CubicInterpolator implements TimeInterpolator {
    public static final CubicInterpolator INSTANCE = new CubicInterpolator();

    @Override
    public final float getInterpolation(float f) {
        return f * f * f;
    }
}
