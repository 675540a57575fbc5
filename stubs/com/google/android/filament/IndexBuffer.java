/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

import java.nio.Buffer;

public class IndexBuffer {
    public void setBuffer(Engine engine, Buffer buffer) {}

    public static class Builder {
        public enum IndexType { USHORT, UINT }

        public Builder indexCount(int count) { return this; }

        public Builder bufferType(IndexType type) { return this; }

        public IndexBuffer build(Engine engine) { return new IndexBuffer(); }
    }
}
