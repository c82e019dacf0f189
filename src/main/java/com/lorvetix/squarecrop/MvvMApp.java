/*
 * Application class that starts the mobile ads SDK, builds the Dagger component, and injects
 * itself. It then hands the activity and fragment injectors to Dagger's Android support. Finally
 * it configures WorkManager with a worker factory built from the injected data manager and
 * scheduler provider. Injection has to happen before WorkManager is set up, because the factory is
 * built from fields that are still null until inject runs.
 */
package com.lorvetix.squarecrop;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.di.component.AppComponent;
import com.lorvetix.squarecrop.di.component.DaggerAppComponent;
import com.lorvetix.squarecrop.utils.AppLogger;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class MvvMApp extends MultiDexApplication implements HasActivityInjector
        , HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Public and assigned in onCreate, so it stays null until onCreate runs.
     */
    public AppComponent appComponent;

    @Inject
    DataManager dataManager;
    @Inject
    SchedulerProvider schedulerProvider;



    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // The completion callback is empty, so the rest of onCreate goes on without waiting for
        // ads initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        appComponent = DaggerAppComponent.builder().application(this).build();
        // Fills the @Inject fields here; dataManager and schedulerProvider are read two steps
        // later.
        appComponent.inject(this);

        AppLogger.init();

        // WorkManager.initialize is given a Configuration carrying the DaggerWorkerFactory, so
        // WorkManager asks that factory to create its workers. The factory captures the objects
        // injected above, so moving this call before inject would pass nulls.
        WorkManager.initialize(this, new Configuration.Builder()
                .setWorkerFactory(new DaggerWorkerFactory(dataManager,schedulerProvider))
                .build());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
