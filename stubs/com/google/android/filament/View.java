/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class View {
    public static class DynamicResolutionOptions { public boolean enabled = false; }

    public static class TemporalAntiAliasingOptions {
        public boolean enabled = false;
        public float feedback = 0.12f;
    }

    public static class AmbientOcclusionOptions {
        public boolean enabled = false;
        public float radius = 0.3f;
        public float intensity = 1.0f;
    }

    public static class BloomOptions {
        public boolean enabled = false;
        public float strength = 0.10f;
    }

    private Scene scene;
    private Camera camera;
    private Viewport viewport = new Viewport(0, 0, 0, 0);
    private ColorGrading colorGrading;
    private DynamicResolutionOptions dynamicResolutionOptions = new DynamicResolutionOptions();
    private TemporalAntiAliasingOptions temporalAntiAliasingOptions = new TemporalAntiAliasingOptions();
    private AmbientOcclusionOptions ambientOcclusionOptions = new AmbientOcclusionOptions();
    private BloomOptions bloomOptions = new BloomOptions();
    private int visibleLayers = 0x1;

    public Scene getScene() { return scene; }

    public void setScene(Scene scene) { this.scene = scene; }

    public Camera getCamera() { return camera; }

    public void setCamera(Camera camera) { this.camera = camera; }

    public Viewport getViewport() { return viewport; }

    public void setViewport(Viewport viewport) { this.viewport = viewport; }

    public ColorGrading getColorGrading() { return colorGrading; }

    public void setColorGrading(ColorGrading colorGrading) { this.colorGrading = colorGrading; }

    public void setVisibleLayers(int select, int values) { visibleLayers = (visibleLayers & ~select) | (values & select); }

    public DynamicResolutionOptions getDynamicResolutionOptions() { return dynamicResolutionOptions; }

    public void setDynamicResolutionOptions(DynamicResolutionOptions options) { dynamicResolutionOptions = options; }

    public TemporalAntiAliasingOptions getTemporalAntiAliasingOptions() { return temporalAntiAliasingOptions; }

    public void setTemporalAntiAliasingOptions(TemporalAntiAliasingOptions options) { temporalAntiAliasingOptions = options; }

    public AmbientOcclusionOptions getAmbientOcclusionOptions() { return ambientOcclusionOptions; }

    public void setAmbientOcclusionOptions(AmbientOcclusionOptions options) { ambientOcclusionOptions = options; }

    public BloomOptions getBloomOptions() { return bloomOptions; }

    public void setBloomOptions(BloomOptions options) { bloomOptions = options; }

    /**
     * This stub ignores the flag. In Filament, this call turns screen-space refraction on or off
     * for the view.
     */
    public void setScreenSpaceRefractionEnabled(boolean enabled) {}
}
