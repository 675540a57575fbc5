package app.router.screens;

import h.b.c.AppCompatActivity;
import h.s.ViewModelProvider;

import j.a.b.GeneratedComponentManager;

/**
 * Activity base that builds its component lazily and injects MainActivity once a context exists.
 */
public abstract class MainActivityBase extends AppCompatActivity
        implements GeneratedComponentManager {

        public volatile j.a.a.c.c.ActivityComponentManager componentManager;

        public final Object componentLock = new Object();

        /**
         * Set by MainActivityInjector just before injecting, so injection happens at most once.
         */
        public boolean injected = false;

        public MainActivityBase() {
                // Registered in the constructor so the listener is in place before the context
                // becomes available.
                addOnContextAvailableListener(new MainActivityInjector(MainActivityBase.this));
        }

        @Override
        public final Object generatedComponent() {
                // Double-checked locking: volatile lets the unlocked read see a fully built
                // manager, and the lock stops two managers being made.
                if (componentManager == null) {
                        synchronized (componentLock) {
                                if (componentManager == null) {
                                        componentManager = new j.a.a.c.c.ActivityComponentManager(this);
                                }
                        }
                }
                return componentManager.d();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                return i.h.f.s.a.h_2.j(this, super.getDefaultViewModelProviderFactory());
        }
}
