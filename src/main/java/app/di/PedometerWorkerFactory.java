package app.di;

import ai.rendaro.apps.xootopia.worker.PedometerWorker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import h.q.a.b_2;

public class PedometerWorkerFactory implements b_2 {
    public final AppComponent component;

    public PedometerWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker a(Context appContext, WorkerParameters params) {
        // A new worker is built on every call, with storage fetched from the component each time.
        return new PedometerWorker(
                appContext,
                params,
                component.getStorage()
        );
    }
}
