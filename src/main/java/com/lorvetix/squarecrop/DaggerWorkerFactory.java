/*
 * Builds WorkManager workers that need the app's data manager and scheduler provider. It holds
 * both and passes them into each worker it creates. Worker classes are matched by their fully
 * qualified class name.
 */
package com.lorvetix.squarecrop;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;
import com.lorvetix.squarecrop.work.PaymentSyncWorker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DaggerWorkerFactory extends WorkerFactory {


    /**
     * Set once in the constructor and shared by every worker this factory creates.
     */
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;



    @Inject
    public DaggerWorkerFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Builds the app's workers with their dependencies; for any other class it returns null, so
     * WorkManager creates that one itself.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Compares against the fully qualified name, so a renamed or moved worker class still
        // matches. Any other name falls through to the null return.
        if (PaymentSyncWorker.class.getName().equals(workerClassName)) {
            return new PaymentSyncWorker(appContext, workerParameters, dataManager, schedulerProvider);
        }
        return null;
    }
}
