/*
 * Gives WXPayEntryActivity its Hilt wiring. When a context first becomes available, the activity
 * component is built on demand and cast to FeatureInjector to inject the activity. View models get
 * Hilt's default factory.
 */
package app.internal.core.common.ui;

import ai.rendaro.apps.xootopia.wxapi.WXPayEntryActivity;
import androidx.lifecycle.ViewModelProvider;
import app.feature.FeatureInjector;

/**
 * Hilt base for WXPayEntryActivity: injects it through the activity component once a context exists.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseActivity() {
        super();
        addOnContextAvailableListener(context -> {
            // The flag limits injection to one per instance, whichever context callback comes
            // first.
            if (!injected) {
                injected = true;
                ((FeatureInjector) generatedComponent()).injectWXPayEntryActivity((WXPayEntryActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock stops two threads from building two managers.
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
