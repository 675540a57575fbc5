/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class MaterialInstance {
    public enum FloatElement { FLOAT, FLOAT2, FLOAT3, FLOAT4, MAT3, MAT4 }

    public void setParameter(String name, float x) {}

    public void setParameter(String name, Texture texture, TextureSampler sampler) {}

    public void setParameter(String name, FloatElement type, float[] v, int offset, int count) {}
}
