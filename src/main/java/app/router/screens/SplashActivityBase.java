/*
 * Sets up dependency injection for SplashActivity. The constructor registers a
 * SplashActivityInjector as a context-available listener, so injection runs when ComponentActivity
 * signals during onCreate that its context is ready. generatedComponent lazily builds the activity
 * component manager, and Hilt's activity factory wraps the default view-model factory.
 */
package app.router.screens;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashActivityBase extends AppCompatActivity
        implements GeneratedComponentManager {

        /**
         * Volatile and created by double-checked locking in generatedComponent, so only one
         * manager is built and every thread sees it fully constructed.
         */
        public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

        public final Object componentLock = new Object();

        public boolean injected = false;

        public SplashActivityBase() {
                addOnContextAvailableListener(new SplashActivityInjector(SplashActivityBase.this));
        }

        @Override
        public final Object generatedComponent() {
                if (componentManager == null) {
                        synchronized (componentLock) {
                                if (componentManager == null) {
                                        componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                                }
                        }
                }
                return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
}
