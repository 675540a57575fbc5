/*
 * Activity result callback that hands each ActivityResult to the result channel of the Navigation
 * it was built with, so a coroutine receiving on that channel gets the result.
 */
package app.components;

import ai.rendaro.apps.xootopia.components.Navigation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class NavigationResultListener implements ActivityResultCallback {
    public final Navigation navigation;

    public NavigationResultListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Navigation navigation = this.navigation;
        ActivityResult result = (ActivityResult) obj;
        kotlinx.coroutines.channels.Channel resultChannel = navigation.getResultChannel();
        // offer adds without suspending, which this non-coroutine callback needs; its boolean
        // outcome is ignored.
        resultChannel.offer(result);
    }
}
