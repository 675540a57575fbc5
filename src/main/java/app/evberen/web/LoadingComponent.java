/*
 * Injection contract that LoadingFragmentBase casts its generated component to.
 */
package app.evberen.web;

public interface LoadingComponent {

  void inject(EvbeRenWebFragment evbeRenWebFragment1);
}
