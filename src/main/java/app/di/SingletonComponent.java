/*
 * Acts as the application-wide singleton component, carrying the application injection and the
 * entry point for building activity-retained components.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
public abstract class SingletonComponent implements
        ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent
{
    /**
     * InjectedApplication.onCreate reaches this method through ApplicationInjector.inject, which
     * forwards here.
     */
    public abstract void injectXooApplication(ai.rendaro.apps.xootopia.XooApplication application);

    // ApplicationInjector's name for the same injection.
    @Override
    public void inject(ai.rendaro.apps.xootopia.XooApplication application) { injectXooApplication(application); }
}
