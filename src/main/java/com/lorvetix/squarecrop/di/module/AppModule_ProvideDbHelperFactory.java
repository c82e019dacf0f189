/*
 * Binds DbHelper for the component: provideInstance gets an AppDbHelper from its provider and
 * calls the module's provideDbHelper with it. proxyProvideDbHelper then null-checks what comes
 * back.
 */
package com.lorvetix.squarecrop.di.module;

import com.lorvetix.squarecrop.data.local.db.AppDbHelper;
import com.lorvetix.squarecrop.data.local.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger 2.16 factory for AppModule.provideDbHelper(), in generated form. */
public final class AppModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final AppModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public AppModule_ProvideDbHelperFactory(AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideInstance(module, appDbHelperProvider);
  }

  public static DbHelper provideInstance(AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    // The provider is asked on each get, so sharing depends on how that provider is scoped.
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static AppModule_ProvideDbHelperFactory create(AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper(AppModule instance, AppDbHelper appDbHelper) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
