/*
 * Builds PedometerWorker instances for WorkManager, giving each one the app context, its work
 * parameters and the app settings taken from the component.
 */
package app.di;

import ai.rendaro.apps.xootopia.worker.PedometerWorker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public class PedometerWorkerFactory implements WorkerAssistedFactory {
    public final AppComponent component;

    public PedometerWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters params) {
        // A new worker is built on every call, and appSettings() is requested again each time.
        return new PedometerWorker(
                appContext,
                params,
                component.appSettings()
        );
    }
}
