package app.login.areacode;

/**
 * HiltPagerFragmentBase casts its d() result to this and calls it once.
 */
public interface HiltFragmentInjector {

  void inject(GetVerifyCodeFragment dialogFragment);
}
