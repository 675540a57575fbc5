package app.webview;

/**
 * The object returned by generatedComponent() is cast to this to inject WebAppFragment once.
 */
public interface WebFragmentInjector {

   void injectFragment(
		   WebAppFragment fragment);

}
