/*
 * Stand-in for Filament's gltfio (com.google.android.filament:gltfio-android), which is not served: no
 * model is rendered here. A GLB buffer gives an asset whose root entity, bounding box (from the POSITION
 * accessors' min/max) and animations (names and lengths) are read from the glTF JSON chunk, so the
 * app's scene code runs on them; anything that is not a GLB gives no asset, as in gltfio.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;

public class FilamentAsset {
    private final int root;
    private final Box boundingBox;
    private final Animator animator;

    FilamentAsset(int root, float[] min, float[] max, Animator animator) {
        this.root = root;
        this.boundingBox = new Box((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2,
                (max[0] - min[0]) / 2, (max[1] - min[1]) / 2, (max[2] - min[2]) / 2);
        this.animator = animator;
    }

    public int getRoot() { return root; }

    /** No renderables are made here. */
    public int[] getEntities() { return new int[0]; }

    public int popRenderables(int[] entities) { return 0; }

    public Box getBoundingBox() { return boundingBox; }

    public Animator getAnimator() { return animator; }

    public MaterialVariantManager getMaterialVariantManager() { return new MaterialVariantManager(); }

    public void releaseSourceData() {}

    public static class MaterialVariantManager {
        public int getVariantCount() { return 0; }

        public String getMaterialVariantName(int index) { throw new IndexOutOfBoundsException(); }
    }
}
