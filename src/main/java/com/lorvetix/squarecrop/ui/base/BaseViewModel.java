/*
 * Subclasses receive the data manager and schedulers through the constructor and register their Rx
 * work in getCompositeDisposable, which onCleared empties for good. The screen attaches itself
 * with setNavigator, and the view model reaches it through getNavigator, which may yield null.
 */
package com.lorvetix.squarecrop.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the view models: holds the data manager and schedulers, collects the Rx subscriptions
 * (disposed when the view model is cleared) and keeps a weak reference to the screen's navigator.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    /**
     * After dispose() a CompositeDisposable disposes anything added to it at once, so
     * subscriptions made after onCleared end immediately.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Data-binding observers of this flag are notified when setIsLoading changes its value.
     */
    private final ObservableBoolean mIsLoading = new ObservableBoolean();
    private WeakReference<N> mNavigator;

    public BaseViewModel(SchedulerProvider schedulerProvider, DataManager dataManager) {
        this.mSchedulerProvider = schedulerProvider;
        this.mDataManager = dataManager;
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.dispose();
        super.onCleared();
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

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    public N getNavigator() {
        // Null before setNavigator is called and once the navigator has been garbage collected, so
        // callers must check the result.
        return mNavigator == null ? null : mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }
}
