package app.webview;

import h.s.h0;

/**
 * Hilt base for WebActivity. The constructor registers the listener so injection runs as soon as a
 * context exists.
 */
public abstract class WebActivityBase extends h.b.c.h_2 implements j.a.b.b_2 {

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

    public WebActivityBase() {
        super();
      addOnContextAvailableListener(
          new WebActivityContextListener(this));
    }


    @Override
    public h0.b_2 getDefaultViewModelProviderFactory() {
        return i.h.f.s.a.h_2.j(this, super.getDefaultViewModelProviderFactory());
    }

}
