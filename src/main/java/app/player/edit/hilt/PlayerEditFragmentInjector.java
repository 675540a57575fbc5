package app.player.edit.hilt;

/**
 * The object returned by generatedComponent() is cast to this to inject PlayerEditFragment once.
 */
public interface PlayerEditFragmentInjector {

   void injectFragment2(
		   PlayerEditFragment fragment);

}
