package app.webview;

/**
 * The object returned by generatedComponent() is cast to this to inject WebPageFragment once.
 */
public interface NfcFragmentInjector {

   void injectFragment(
		   WebPageFragment fragment);

}
