/*
 * Adapts a stored Function0 to Runnable: each run calls invoke once and ignores whatever it
 * returns.
 */
package app.camera.ui;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 function;

    public InvokeRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        Function0 function = this.function;
        function.invoke();
    }
}
