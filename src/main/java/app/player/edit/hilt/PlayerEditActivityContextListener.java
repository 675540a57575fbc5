/*
 * When the activity's context becomes available, casts its generated component to
 * PlayerEditActivityInjector and injects the owner as a PlayerEditActivity. This fails with a cast
 * exception if the owner is any other subclass.
 */
package app.player.edit.hilt;

import ai.rendaro.apps.xootopia.view.profile.PlayerEditActivity;

import android.content.Context;

public class PlayerEditActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final PlayerEditActivityBase owner;
    public PlayerEditActivityContextListener(PlayerEditActivityBase owner) { this.owner = owner; }

    @Override public void onContextAvailable(Context context) {
        PlayerEditActivityBase owner = this.owner;
        // Injects the activity only once.
        if (!owner.injected) {
            // The flag is set before injecting, so a repeat callback, even one fired during
            // injection, does not inject a second time.
            owner.injected = true;
            ((PlayerEditActivityInjector) owner.generatedComponent()).injectActivity((PlayerEditActivity) owner);
        }
    }
}
