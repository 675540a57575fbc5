package app.login.areacode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sheet.InputBottomSheetDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.s.h0;

/**
 * Gives this dialog a component context and runs injection once, on first attach; only an
 * InputVerifyCodeFragment can pass the cast in inject().
 */
public abstract class HiltDialogFragmentBase extends InputBottomSheetDialog implements j.a.b.b_2 {
  public ContextWrapper componentContext;

  public volatile j.a.a.c.c.f componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object d() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public Context getContext() {
    // Null until inject() has run during attach, so calls made before onAttach get null.
    return componentContext;
  }

  @Override
  public h0.b_2 getDefaultViewModelProviderFactory() {
    return i.h.f.s.a.h_2.k(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final void inject() {
    // componentContext is never cleared here, so only the first attach wraps the context and
    // injects.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      if (!injected) {
        injected = true;
        ((ListFragmentInjector) d()).inject((InputVerifyCodeFragment) this);
      }
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach or when the wrapped context maps back to this same activity.
    i.h.f.s.a.h_2.d(
            wrappedContext == null || j.a.a.c.c.f.b(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    inject();
  }
}
