/*
 * Adapts a Kotlin one-argument function to View.OnClickListener by passing the clicked view to it
 * and ignoring its return value.
 */
package app.config;

import android.view.View;

public final class FunctionClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 listener;

    public FunctionClickListener(kotlin.jvm.functions.Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 listener = this.listener;
        listener.invoke(view);
    }
}
