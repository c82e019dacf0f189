package com.lorvetix.squarecrop.utils;

import com.lorvetix.squarecrop.BuildConfig;

import timber.log.Timber;

/** Sets up logging once at application start: Timber logs to logcat in debug builds only. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void init() {
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
