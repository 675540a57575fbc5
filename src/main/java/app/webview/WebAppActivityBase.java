package app.webview;

import ai.rendaro.apps.xootopia.view.web.WebAppActivity;

import h.s.h0;

/**
 * Hilt base for WebAppActivity. Injection goes through injectIfNeeded() so subclasses can inject
 * as another type.
 */
public abstract class WebAppActivityBase extends h.b.c.h_2 implements j.a.b.b_2 {
    public volatile j.a.a.c.c.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked locking on the volatile field creates the component manager only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.d();
    }

    public WebAppActivityBase() {
        super();
      addOnContextAvailableListener(new WebAppActivityBaseContextListener(this));
    }

    /**
     * Subclasses may override this. The flag keeps this version from injecting twice.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((WebAppActivityInjector) d()).injectActivity(
                    (WebAppActivity) this);
        }
    }

    @Override
    public h0.b_2 getDefaultViewModelProviderFactory() {
        return i.h.f.s.a.h_2.j(this, super.getDefaultViewModelProviderFactory());
    }

}
