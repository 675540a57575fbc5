package app.login.areacode;

/**
 * HiltDialogFragmentBase casts its generatedComponent() result to this and calls it once.
 */
public interface ListFragmentInjector {

  void inject(InputVerifyCodeFragment dialogFragment);
}
