/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class Box {
    private final float[] center = new float[3];
    private final float[] halfExtent = new float[3];

    public Box() {}

    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) {
        center[0] = centerX; center[1] = centerY; center[2] = centerZ;
        halfExtent[0] = halfExtentX; halfExtent[1] = halfExtentY; halfExtent[2] = halfExtentZ;
    }

    public float[] getCenter() { return center; }

    public float[] getHalfExtent() { return halfExtent; }
}
