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
    // Starts a LogoutCoroutine for this fragment's LoginViewModel, launched with the same
    // arguments as the gallery scroll coroutine.
    c.a.a.a.v0.m.k1.c_2.O0(h.j.b.e.w(model), null, 0, new LogoutCoroutine(model, null), 3, null);
  }
}
