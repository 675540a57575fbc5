/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class Stream {
    public static class Builder {
        public Builder stream(Object streamSource) { return this; }

        public Builder width(int width) { return this; }

        public Builder height(int height) { return this; }

        public Stream build(Engine engine) { return new Stream(); }
    }
}
