/*
 * Stand-in for Filament's gltfio (com.google.android.filament:gltfio-android), which is not served: no
 * model is rendered here. A GLB buffer gives an asset whose root entity, bounding box (from the POSITION
 * accessors' min/max) and animations (names and lengths) are read from the glTF JSON chunk, so the
 * app's scene code runs on them; anything that is not a GLB gives no asset, as in gltfio.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class UbershaderLoader {
    public UbershaderLoader(Engine engine) {}

    public void destroyMaterials() {}

    public void destroy() {}
}
