/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class RenderableManager {
    public enum PrimitiveType { POINTS, LINES, TRIANGLES }

    /** Layer mask of each entity that has a renderable. */
    private final Map<Integer, Integer> layers = new HashMap<>();

    /** The instance is the entity itself. */
    public int getInstance(int entity) { return entity; }

    public void destroy(int entity) { layers.remove(entity); }

    public void setCastShadows(int instance, boolean enabled) {}

    public void setReceiveShadows(int instance, boolean enabled) {}

    public void setLayerMask(int instance, int select, int values) {
        int old = layers.containsKey(instance) ? layers.get(instance) : 0x1;
        layers.put(instance, (old & ~select) | (values & select));
    }

    public int getLayerMask(int instance) { return layers.containsKey(instance) ? layers.get(instance) : 0x1; }

    public void setOutlineEffect(int instance, boolean enabled) {}

    public static class Builder {
        public Builder(int count) {}

        public Builder geometry(int index, PrimitiveType type, VertexBuffer vertices, IndexBuffer indices, int offset, int count) { return this; }

        public Builder material(int index, MaterialInstance material) { return this; }

        public Builder boundingBox(Box box) { return this; }

        public Builder culling(boolean enabled) { return this; }

        public Builder castShadows(boolean enabled) { return this; }

        public Builder receiveShadows(boolean enabled) { return this; }

        public void build(Engine engine, int entity) { engine.getRenderableManager().layers.put(entity, 0x1); }
    }
}
