/*
 * Declares the contract that InjectedApplication.onCreate uses to inject the application's fields.
 */
package app.di;

import ai.rendaro.apps.xootopia.XooApplication;

public interface ApplicationInjector {
    void inject(XooApplication application);
}
