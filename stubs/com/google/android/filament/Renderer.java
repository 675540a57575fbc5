/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class Renderer {
    public static class FrameRateOptions { public float interval = 1.0f; }

    public static class DisplayInfo { public float refreshRate = 60.0f; }

    private FrameRateOptions frameRateOptions = new FrameRateOptions();
    private final DisplayInfo displayInfo = new DisplayInfo();

    public FrameRateOptions getFrameRateOptions() { return frameRateOptions; }

    public void setFrameRateOptions(FrameRateOptions options) { frameRateOptions = options; }

    public DisplayInfo getDisplayInfo() { return displayInfo; }

    /** Nothing is drawn here, so no frame is begun. */
    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) { return false; }

    public void render(View view) {}

    public void endFrame() {}
}
