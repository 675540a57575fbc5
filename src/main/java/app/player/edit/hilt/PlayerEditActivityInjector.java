package app.player.edit.hilt;

import ai.rendaro.apps.xootopia.view.profile.PlayerEditActivity;

/**
 * The object returned by generatedComponent() is cast to this to inject PlayerEditActivity once.
 */
public interface PlayerEditActivityInjector {

   void injectActivity(
		   PlayerEditActivity activity);

}
