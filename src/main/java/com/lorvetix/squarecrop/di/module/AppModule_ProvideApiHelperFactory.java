/*
 * Lets the component obtain an ApiHelper. get calls provideInstance, which pulls an AppApiHelper
 * from its provider and hands it to the module's provideApiHelper through proxyProvideApiHelper. A
 * null result is rejected there.
 */
package com.lorvetix.squarecrop.di.module;

import com.lorvetix.squarecrop.data.remote.ApiHelper;
import com.lorvetix.squarecrop.data.remote.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger 2.16 factory for AppModule.provideApiHelper(), in generated form. */
public final class AppModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final AppModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public AppModule_ProvideApiHelperFactory(AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideInstance(module, appApiHelperProvider);
  }

  public static ApiHelper provideInstance(AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    // No caching here; each get asks the provider again and calls the module method again.
    return proxyProvideApiHelper(module, appApiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new AppModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper(AppModule instance, AppApiHelper appApiHelper) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideApiHelper(appApiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
