/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class Engine {
    public enum Backend { DEFAULT, OPENGL, VULKAN, METAL, NOOP }

    private final TransformManager transformManager = new TransformManager();
    private final RenderableManager renderableManager = new RenderableManager();
    private final LightManager lightManager = new LightManager();

    /**
     * The backend is ignored here; Filament creates its native engine on the requested backend.
     */
    public static Engine create(Backend backend) { return new Engine(); }

    public void destroy() {}

    public TransformManager getTransformManager() { return transformManager; }

    public RenderableManager getRenderableManager() { return renderableManager; }

    public LightManager getLightManager() { return lightManager; }

    public Scene createScene() { return new Scene(); }

    public View createView() { return new View(); }

    public Renderer createRenderer() { return new Renderer(); }

    /**
     * Unlike Filament, this adds no camera component to the entity.
     */
    public Camera createCamera(int entity) { return new Camera(); }

    public SwapChain createSwapChain(Object surface) { return new SwapChain(); }

    public Fence createFence() { return new Fence(); }

    public void flushAndWait() {}

    public void destroyEntity(int entity) {
        transformManager.destroy(entity);
        renderableManager.destroy(entity);
        lightManager.destroy(entity);
    }

    /**
     * These destroy calls do nothing here, while Filament frees the native object.
     */
    public void destroyScene(Scene scene) {}

    public void destroyView(View view) {}

    public void destroyRenderer(Renderer renderer) {}

    public void destroyCameraComponent(int entity) {}

    public void destroySwapChain(SwapChain swapChain) {}

    public void destroyFence(Fence fence) {}

    public void destroySkybox(Skybox skybox) {}

    public void destroyIndirectLight(IndirectLight light) {}

    public void destroyColorGrading(ColorGrading colorGrading) {}

    public void destroyIndexBuffer(IndexBuffer buffer) {}

    public void destroyVertexBuffer(VertexBuffer buffer) {}

    public void destroyTexture(Texture texture) {}

    public void destroyMaterialInstance(MaterialInstance instance) {}

    public void destroyMaterial(Material material) {}

    public void destroyStream(Stream stream) {}
}
