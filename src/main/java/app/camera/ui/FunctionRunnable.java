package app.camera.ui;

public final class FunctionRunnable implements Runnable {
    public final c.y.b.a function;

    public FunctionRunnable(c.y.b.a function0) {
        // A null function is accepted here and fails only when run.
        this.function = function0;
    }

    @Override
    public final void run() {
        c.y.b.a function = this.function;
        function.c();
    }
}
