/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class IndirectLight {
    private float intensity = 30000f;

    public void setIntensity(float intensity) { this.intensity = intensity; }

    public float getIntensity() { return intensity; }

    public void setRotation(float[] rotation) {}

    /** Straight down, as for a light from above. */
    public static float[] getDirectionEstimate(float[] sh, float[] direction) {
        direction[0] = 0f;
        direction[1] = -1f;
        direction[2] = 0f;
        return direction;
    }

    /** The first (ambient) band of the harmonics as colour, with unit intensity. */
    public static float[] getColorEstimate(float[] colorIntensity, float[] sh, float x, float y, float z) {
        colorIntensity[0] = sh[0];
        colorIntensity[1] = sh[1];
        colorIntensity[2] = sh[2];
        colorIntensity[3] = 1f;
        return colorIntensity;
    }
}
