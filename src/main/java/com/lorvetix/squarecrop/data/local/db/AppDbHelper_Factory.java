/*
 * Supplies an AppDbHelper that wraps one AppDatabase. get() resolves the database provider through
 * provideInstance, while newAppDbHelper takes a database directly.
 */
package com.lorvetix.squarecrop.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger 2.16 factory for the @Inject constructor of AppDbHelper, in generated form. */
public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDbHelper get() {
    return provideInstance(appDatabaseProvider);
  }

  public static AppDbHelper provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    // Every get() builds a new AppDbHelper around whatever the provider returns.
    return new AppDbHelper(appDatabaseProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppDbHelper_Factory(appDatabaseProvider);
  }

  public static AppDbHelper newAppDbHelper(AppDatabase appDatabase) {
    return new AppDbHelper(appDatabase);
  }
}
