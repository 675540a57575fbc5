/*
 * Stand-in for Filament's gltfio (com.google.android.filament:gltfio-android), which is not served: no
 * model is rendered here. A GLB buffer gives an asset whose root entity, bounding box (from the POSITION
 * accessors' min/max) and animations (names and lengths) are read from the glTF JSON chunk, so the
 * app's scene code runs on them; anything that is not a GLB gives no asset, as in gltfio.
 */
package com.google.android.filament.gltfio;

public class Animator {
    private final String[] names;
    private final float[] durations;

    Animator(String[] names, float[] durations) {
        this.names = names;
        this.durations = durations;
    }

    public int getAnimationCount() { return names.length; }

    public String getAnimationName(int index) { return names[index]; }

    public float getAnimationDuration(int index) { return durations[index]; }

    public void applyAnimation(int index, float time) {}

    public void updateBoneMatrices() {}
}
