package app.login.areacode;

/**
 * HiltPagerFragmentBase casts its generatedComponent() result to this and calls it once.
 */
public interface HiltFragmentInjector {

  void inject(GetVerifyCodeFragment dialogFragment);
}
