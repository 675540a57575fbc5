/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class LightManager {
    public enum Type { SUN, DIRECTIONAL, POINT, FOCUSED_SPOT, SPOT }

    public static class ShadowOptions {
        public int mapSize = 1024;
        public int shadowCascades = 1;
        public boolean stable = false;
    }

    public void destroy(int entity) {}

    public static class Builder {
        public Builder(Type type) {}

        public Builder color(float r, float g, float b) { return this; }

        public Builder intensity(float intensity) { return this; }

        public Builder direction(float x, float y, float z) { return this; }

        public Builder castShadows(boolean enabled) { return this; }

        public Builder shadowOptions(ShadowOptions options) { return this; }

        public void build(Engine engine, int entity) {}
    }
}
