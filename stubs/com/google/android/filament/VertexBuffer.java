/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

import java.nio.Buffer;

public class VertexBuffer {
    public enum VertexAttribute { POSITION, TANGENTS, COLOR, UV0, UV1 }

    public enum AttributeType { FLOAT, FLOAT2, FLOAT3, FLOAT4 }

    private final int vertexCount;

    private VertexBuffer(int vertexCount) { this.vertexCount = vertexCount; }

    public int getVertexCount() { return vertexCount; }

    public void setBufferAt(Engine engine, int bufferIndex, Buffer buffer) {}

    public static class Builder {
        private int vertexCount;

        public Builder bufferCount(int count) { return this; }

        public Builder vertexCount(int count) { vertexCount = count; return this; }

        public Builder attribute(VertexAttribute attribute, int bufferIndex, AttributeType type, int byteOffset, int byteStride) { return this; }

        public Builder normalized(VertexAttribute attribute) { return this; }

        public VertexBuffer build(Engine engine) { return new VertexBuffer(vertexCount); }
    }
}
