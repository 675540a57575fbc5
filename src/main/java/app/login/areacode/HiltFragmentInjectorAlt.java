package app.login.areacode;

/**
 * HiltFragment casts its generatedComponent() result to this and calls inject2 once.
 */
public interface HiltFragmentInjectorAlt {
  void inject2(LoginFragment activity);
}
