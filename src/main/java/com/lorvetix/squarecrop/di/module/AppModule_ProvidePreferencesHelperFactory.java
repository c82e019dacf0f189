/*
 * Supplies the PreferencesHelper binding: on each get(), an AppPreferencesHelper is drawn from its
 * provider and handed to the module's providePreferencesHelper, whose result must not be null.
 * create builds the factory from the module and that provider. The static proxy lets a caller that
 * already holds an AppPreferencesHelper skip the provider.
 */
package com.lorvetix.squarecrop.di.module;

import com.lorvetix.squarecrop.data.local.prefs.AppPreferencesHelper;
import com.lorvetix.squarecrop.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger 2.16 factory for AppModule.providePreferencesHelper(), in generated form. */
public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper provideInstance(AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    // The dependency provider is called on every request, so whether the same AppPreferencesHelper
    // comes back depends on how that provider is scoped.
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(AppModule instance, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
