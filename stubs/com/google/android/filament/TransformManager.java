/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

/** Keeps each entity's local transform (column-major) and parent, and composes world transforms. */
public class TransformManager {
    private final Map<Integer, float[]> local = new HashMap<>();
    private final Map<Integer, Integer> parents = new HashMap<>();

    public boolean hasComponent(int entity) { return local.containsKey(entity); }

    /** The instance is the entity itself; 0 when it has no transform. */
    public int getInstance(int entity) { return local.containsKey(entity) ? entity : 0; }

    public int create(int entity) {
        local.put(entity, new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        return entity;
    }

    public void destroy(int entity) {
        local.remove(entity);
        parents.remove(entity);
    }

    public void setParent(int instance, int parent) {
        if (parent == 0) parents.remove(instance); else parents.put(instance, parent);
    }

    public void setTransform(int instance, float[] m) {
        if (instance != 0) local.put(instance, m.clone());
    }

    public float[] getTransform(int instance, float[] out) {
        float[] m = local.get(instance);
        if (out == null) out = new float[16];
        if (m != null) System.arraycopy(m, 0, out, 0, 16);
        return out;
    }

    public float[] getWorldTransform(int instance, float[] out) {
        float[] m = getTransform(instance, null);
        Integer parent = parents.get(instance);
        while (parent != null && local.containsKey(parent)) {
            m = multiply(local.get(parent), m);
            parent = parents.get(parent);
        }
        if (out == null) out = new float[16];
        System.arraycopy(m, 0, out, 0, 16);
        return out;
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] r = new float[16];
        for (int c = 0; c < 4; c++)
            for (int row = 0; row < 4; row++) {
                float s = 0;
                for (int k = 0; k < 4; k++) s += a[k * 4 + row] * b[c * 4 + k];
                r[c * 4 + row] = s;
            }
        return r;
    }
}
