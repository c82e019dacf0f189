/*
 * Creates an AppDataManager from five dependencies: a Context, a DbHelper, a PreferencesHelper, an
 * ApiHelper and a Gson. The providers are stored at construction and resolved only inside
 * provideInstance, which get() calls. Each get() therefore builds a new AppDataManager from
 * whatever the five providers return at that moment. create() and newAppDataManager() are the
 * static entry points for providers and for plain values respectively.
 */
package com.lorvetix.squarecrop.data;

import android.content.Context;
import com.google.gson.Gson;
import com.lorvetix.squarecrop.data.local.db.DbHelper;
import com.lorvetix.squarecrop.data.local.prefs.PreferencesHelper;
import com.lorvetix.squarecrop.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger 2.16 factory for the @Inject constructor of AppDataManager, in generated form. */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * The five provider fields are never reassigned after construction. They are passed to
   * provideInstance in the same order as AppDataManager's constructor parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDataManager get() {
    return provideInstance(contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider, gsonProvider);
  }

  public static AppDataManager provideInstance(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider) {
    // Each provider is asked once, left to right. If one throws, no AppDataManager is made and the
    // providers after it are not queried.
    return new AppDataManager(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get(), gsonProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider) {
    return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider, gsonProvider);
  }

  public static AppDataManager newAppDataManager(Context context, DbHelper dbHelper, PreferencesHelper preferencesHelper, ApiHelper apiHelper, Gson gson) {
    // Takes resolved values, so no provider lookup happens and the caller decides where each
    // dependency comes from.
    return new AppDataManager(context, dbHelper, preferencesHelper, apiHelper, gson);
  }
}
