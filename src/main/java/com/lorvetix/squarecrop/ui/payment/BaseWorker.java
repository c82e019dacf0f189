/*
 * Subclasses get the data manager and schedulers through the constructor and add the subscriptions
 * their work starts to getCompositeDisposable. onStopped disposes them all when WorkManager stops
 * the work, so those subscriptions do not outlive a stopped worker.
 */
package com.lorvetix.squarecrop.ui.payment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's workers: gives them the data manager and schedulers, and collects their Rx
 * subscriptions, which are disposed when the work is stopped.
 */
public abstract class BaseWorker extends Worker {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams,
                      DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(context, workerParams);
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
    }

    @Override
    public void onStopped() {
        // Disposal comes before super.onStopped; once disposed, the composite also disposes
        // anything added to it later at once.
        mCompositeDisposable.dispose();
        super.onStopped();
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }
}
