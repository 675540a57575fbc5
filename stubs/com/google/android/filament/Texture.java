/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class Texture {
    public enum Sampler { SAMPLER_2D, SAMPLER_CUBEMAP, SAMPLER_EXTERNAL }

    public enum InternalFormat { RGB8, RGBA8 }

    public void setExternalStream(Engine engine, Stream stream) {}

    public static class Builder {
        public Builder sampler(Sampler target) { return this; }

        public Builder format(InternalFormat format) { return this; }

        public Texture build(Engine engine) { return new Texture(); }
    }
}
