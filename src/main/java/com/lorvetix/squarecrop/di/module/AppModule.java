/*
 * Supplies app-wide objects to the dependency graph: the Application as Context, a Room database,
 * preference and database helpers, the API helper, Gson, the data manager and a scheduler
 * provider. Two plain String bindings are told apart by the @DatabaseInfo and @PreferenceInfo
 * qualifiers. The interface providers return the concrete instance the graph injects, so a
 * consumer asking for DbHelper receives the AppDbHelper. Every method but provideSchedulerProvider
 * is @Singleton or returns a constant.
 */
package com.lorvetix.squarecrop.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.lorvetix.squarecrop.data.AppDataManager;
import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.local.db.AppDatabase;
import com.lorvetix.squarecrop.data.local.db.AppDbHelper;
import com.lorvetix.squarecrop.data.local.db.DbHelper;
import com.lorvetix.squarecrop.data.local.prefs.AppPreferencesHelper;
import com.lorvetix.squarecrop.data.local.prefs.PreferencesHelper;
import com.lorvetix.squarecrop.data.remote.ApiHelper;
import com.lorvetix.squarecrop.data.remote.AppApiHelper;
import com.lorvetix.squarecrop.di.ApiInfo;
import com.lorvetix.squarecrop.di.DatabaseInfo;
import com.lorvetix.squarecrop.di.PreferenceInfo;
import com.lorvetix.squarecrop.utils.rx.AppSchedulerProvider;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** Application-wide bindings: context, database, preferences, API, Gson, data manager, schedulers. */
@Module
public class AppModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }

    /**
     * Qualified so it can't clash with the preference name, which is also a String.
     */
    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return "squarecrop.db";
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, Context context) {
        // Room opens or creates the file with this name, so changing the name in
        // provideDatabaseName points the app at a new, empty database.
        return Room.databaseBuilder(context, AppDatabase.class, dbName).build();
    }

    /**
     * Binds the interface to its implementation; the AppDbHelper itself comes from elsewhere in
     * the graph.
     */
    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "squarecrop_pref";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    /** No API key is issued to the app; the header's token stays empty until a session sets one. */
    @Provides
    @ApiInfo
    String provideApiKey() {
        return "";
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    /**
     * Not scoped, so each injection point gets a new AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }
}
