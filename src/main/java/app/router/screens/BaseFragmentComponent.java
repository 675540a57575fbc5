package app.router.screens;

/**
 * Injection contract that BaseFragment casts its generated component to.
 */
public interface BaseFragmentComponent {

  void injectBaseFragment(EvbeRenHostFragment baseFragment);
}
