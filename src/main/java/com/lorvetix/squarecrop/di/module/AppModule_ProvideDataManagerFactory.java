/*
 * Exposes DataManager to the graph: get fetches an AppDataManager from its provider and passes it
 * to the module's provideDataManager, which returns it as the interface. A null result raises an
 * error there.
 */
package com.lorvetix.squarecrop.di.module;

import com.lorvetix.squarecrop.data.AppDataManager;
import com.lorvetix.squarecrop.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger 2.16 factory for AppModule.provideDataManager(), in generated form. */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, appDataManagerProvider);
  }

  public static DataManager provideInstance(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    // Each call fetches afresh; any single shared instance comes from the scope wrapped around
    // this factory, not from this code.
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideDataManager(AppModule instance, AppDataManager appDataManager) {
    // Fails with NullPointerException and this message if the module method yields null.
    return Preconditions.checkNotNull(instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
