package com.lorvetix.squarecrop;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Worker factory handed to WorkManager in MvvMApp; holds the shared DataManager and
 * SchedulerProvider.
 */
@Singleton
public class DaggerWorkerFactory extends WorkerFactory {


    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;



    @Inject
    public DaggerWorkerFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returning null makes WorkManager fall back to its default reflective creation, so workers
     * need a suitable constructor.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
