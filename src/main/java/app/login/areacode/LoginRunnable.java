/*
 * Launches a LogoutCoroutine for the login view model in that model's own coroutine scope, with
 * the default context and start mode, so the work is bound to the view model's lifetime rather
 * than to the fragment.
 */
package app.login.areacode;

import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel;

import app.camera.viewmodel.state.LogoutCoroutine;

public final class LoginRunnable implements Runnable {
  public final LoginFragment activity;

  public LoginRunnable(LoginFragment activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    LoginFragment activity = this.activity;
    int initialFlag = LoginFragment.INITIAL_FLAG;

    LoginViewModel model = activity.getLoginViewModel();
    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(model, null));
  }
}
