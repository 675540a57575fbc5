package app.webview;

/**
 * The object returned by generatedComponent() is cast to this to inject WebAppFragment2 once.
 */
public interface NfcFragmentInjector {

   void injectFragment(
		   WebAppFragment2 fragment);

}
