/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {
    private final Set<Integer> entities = new LinkedHashSet<>();
    private Skybox skybox;
    private IndirectLight indirectLight;

    public void addEntity(int entity) { entities.add(entity); }

    public void addEntities(int[] list) { for (int e : list) entities.add(e); }

    public void remove(int entity) { entities.remove(entity); }

    public void removeEntities(int[] list) { for (int e : list) entities.remove(e); }

    public int getEntityCount() { return entities.size(); }

    public Skybox getSkybox() { return skybox; }

    public void setSkybox(Skybox skybox) { this.skybox = skybox; }

    public IndirectLight getIndirectLight() { return indirectLight; }

    public void setIndirectLight(IndirectLight light) { this.indirectLight = light; }
}
