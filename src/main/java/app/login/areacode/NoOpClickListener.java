/*
 * Click listener whose onClick changes nothing, exposed through a single shared static instance.
 */
package app.login.areacode;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int initialFlag = LoginFragment.INITIAL_FLAG;
    }
}
