/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

import java.nio.Buffer;

public class Material {
    public MaterialInstance createInstance() { return new MaterialInstance(); }

    public static class Builder {
        public Builder payload(Buffer buffer, int size) { return this; }

        public Material build(Engine engine) { return new Material(); }
    }
}
