/*
 * Stand-in for Filament's DisplayHelper (filament-android, not served): there is no display to follow
 * here, so attaching and detaching only record the renderer.
 */
package com.google.android.filament.android;

import android.content.Context;
import android.view.Display;
import com.google.android.filament.Renderer;

public class DisplayHelper {
    private Renderer renderer;

    public DisplayHelper(Context context) {}

    public void attach(Renderer renderer, Display display) { this.renderer = renderer; }

    public void detach() { renderer = null; }
}
