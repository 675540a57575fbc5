/*
 * Builds the app-wide dependency component on demand and injects the application's fields in
 * onCreate, before the parent's onCreate runs.
 */
package app.di;

import ai.rendaro.apps.xootopia.XooApplication;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class InjectedApplication extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The manager calls this supplier only when the component is first requested, so creation
     * waits until generatedComponent is called.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        @Override
                        public Object get() {
                            return new AppComponent(new ApplicationContextModule(InjectedApplication.this), null);
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent())
                .inject((XooApplication) this);
        // Injection runs before super.onCreate, so injected fields are already set when the
        // parent's startup code runs. Either cast throws ClassCastException if its type does not
        // match.
        super.onCreate();
    }
}
