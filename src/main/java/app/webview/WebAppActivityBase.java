/*
 * Hilt base for WebAppActivity. Each instance lazily builds one ActivityComponentManager.
 * Injection lives in a public, non-final injectIfNeeded that a context listener registered in the
 * constructor calls, so a subclass can replace the injection step. View models come through Hilt's
 * activity factory.
 */
package app.webview;

import ai.rendaro.apps.xootopia.view.web.WebAppActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class WebAppActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures one manager per activity, even
        // under racing callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public WebAppActivityBase() {
        super();
      addOnContextAvailableListener(new WebAppActivityBaseContextListener(this));
    }

    /**
     * Casts the generated component to WebAppActivityInjector and injects this instance as a
     * WebAppActivity. A subclass that overrides this method replaces the step, and this flag is
     * then never set.
     */
    public void injectIfNeeded() {
        // Setting the flag first means repeat calls return without injecting again.
        if (!injected) {
            injected = true;
            ((WebAppActivityInjector) generatedComponent()).injectActivity(
                    (WebAppActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
