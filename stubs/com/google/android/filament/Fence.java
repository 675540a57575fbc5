/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class Fence {
    public enum Mode { FLUSH, DONT_FLUSH }

    public enum FenceStatus { CONDITION_SATISFIED, TIMEOUT_EXPIRED, ERROR }

    /** Nothing runs on a GPU here, so every fence is already passed. */
    public FenceStatus wait(Mode mode, long timeoutNanoSeconds) { return FenceStatus.CONDITION_SATISFIED; }

    public static FenceStatus waitAndDestroy(Fence fence, Mode mode) { return FenceStatus.CONDITION_SATISFIED; }
}
