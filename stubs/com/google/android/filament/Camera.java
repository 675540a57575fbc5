/*
 * Stand-in for Filament (com.google.android.filament:filament-android), which is not served: the
 * renderer is not rebuilt here. It keeps what the app hands it (entities, transforms, camera, options)
 * so that the app's own scene code runs, and draws nothing.
 */
package com.google.android.filament;

/** Keeps the model matrix and the projection that the app sets, as Filament's camera returns them. */
public class Camera {
    public enum Fov { VERTICAL, HORIZONTAL }

    private final double[] projection = new double[16];
    private final float[] model = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public void setExposure(float aperture, float shutterSpeed, float sensitivity) {}

    public void setModelMatrix(float[] modelMatrix) { System.arraycopy(modelMatrix, 0, model, 0, 16); }

    public float[] getModelMatrix(float[] out) {
        if (out == null) out = new float[16];
        System.arraycopy(model, 0, out, 0, 16);
        return out;
    }

    /** Perspective projection, column-major. */
    public void setProjection(double fovInDegrees, double aspect, double near, double far, Fov direction) {
        double h = Math.tan(Math.toRadians(fovInDegrees) * 0.5) * near;
        double w = h;
        if (direction == Fov.VERTICAL) w = h * aspect; else h = w / aspect;
        java.util.Arrays.fill(projection, 0.0);
        projection[0] = near / w;
        projection[5] = near / h;
        projection[10] = -(far + near) / (far - near);
        projection[11] = -1.0;
        projection[14] = -2.0 * far * near / (far - near);
    }

    public double[] getProjectionMatrix(double[] out) {
        if (out == null) out = new double[16];
        System.arraycopy(projection, 0, out, 0, 16);
        return out;
    }
}
