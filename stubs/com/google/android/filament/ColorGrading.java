/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class ColorGrading {
    public enum ToneMapping { LINEAR, ACES_LEGACY, ACES, FILMIC, DISPLAY_RANGE }

    public static class Builder {
        public Builder whiteBalance(float temperature, float tint) { return this; }

        public Builder channelMixer(float[] r, float[] g, float[] b) { return this; }

        public Builder shadowsMidtonesHighlights(float[] shadows, float[] midtones, float[] highlights, float[] ranges) { return this; }

        public Builder slopeOffsetPower(float[] slope, float[] offset, float[] power) { return this; }

        public Builder contrast(float contrast) { return this; }

        public Builder vibrance(float vibrance) { return this; }

        public Builder saturation(float saturation) { return this; }

        public Builder curves(float[] gamma, float[] midPoint, float[] scale) { return this; }

        public Builder toneMapping(ToneMapping toneMapping) { return this; }

        public ColorGrading build(Engine engine) { return new ColorGrading(); }
    }
}
