/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

public class MathUtils {
    /** Packs the tangent frame (tangent, bitangent, normal) into a quaternion, as Filament's does. */
    public static void packTangentFrame(float tx, float ty, float tz, float bx, float by, float bz,
                                        float nx, float ny, float nz, float[] quaternion) {
        float trace = tx + by + nz;
        float qx, qy, qz, qw;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1.0) * 2f;
            qw = 0.25f * s; qx = (bz - ny) / s; qy = (nx - tz) / s; qz = (ty - bx) / s;
        } else if (tx > by && tx > nz) {
            float s = (float) Math.sqrt(1.0 + tx - by - nz) * 2f;
            qw = (bz - ny) / s; qx = 0.25f * s; qy = (bx + ty) / s; qz = (nx + tz) / s;
        } else if (by > nz) {
            float s = (float) Math.sqrt(1.0 + by - tx - nz) * 2f;
            qw = (nx - tz) / s; qx = (bx + ty) / s; qy = 0.25f * s; qz = (ny + bz) / s;
        } else {
            float s = (float) Math.sqrt(1.0 + nz - tx - by) * 2f;
            qw = (ty - bx) / s; qx = (nx + tz) / s; qy = (ny + bz) / s; qz = 0.25f * s;
        }
        if (qw < 0) { qx = -qx; qy = -qy; qz = -qz; qw = -qw; }
        quaternion[0] = qx; quaternion[1] = qy; quaternion[2] = qz; quaternion[3] = qw;
    }
}
