package app.config;

import android.view.View;

/**
 * Turns a one-argument function into a click listener that receives the clicked view.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final c.y.b.l_2 listener;

    public FunctionClickListener(c.y.b.l_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        c.y.b.l_2 listener = this.listener;
        listener.a(view);
    }
}
