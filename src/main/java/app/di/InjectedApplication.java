package app.di;

import ai.rendaro.apps.xootopia.XooApplication;

import h.v.b_2;

import j.a.a.c.c.d;

public abstract class InjectedApplication extends b_2 implements j.a.b.b_2 {
    public final d componentManager =
            new d(
                    new j.a.a.c.c.e() {
                    });

    @Override
    public final Object d() {
        return componentManager.d();
    }

    /**
     * super.onCreate() runs only after injection, and the cast throws ClassCastException unless
     * this instance is an XooApplication.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) d())
                .inject((XooApplication) this);
        super.onCreate();
    }
}
