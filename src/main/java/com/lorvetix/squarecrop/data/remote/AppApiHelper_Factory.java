/*
 * Produces an AppApiHelper from an ApiHeader. get() runs provideInstance, which asks the header
 * provider once and passes the result to the constructor, while newAppApiHelper skips the
 * provider.
 */
package com.lorvetix.squarecrop.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger 2.16 factory for the @Inject constructor of AppApiHelper, in generated form. */
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public AppApiHelper get() {
    return provideInstance(apiHeaderProvider);
  }

  public static AppApiHelper provideInstance(Provider<ApiHeader> apiHeaderProvider) {
    // A new AppApiHelper is built on every get().
    return new AppApiHelper(apiHeaderProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<ApiHeader> apiHeaderProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider);
  }

  public static AppApiHelper newAppApiHelper(ApiHeader apiHeader) {
    return new AppApiHelper(apiHeader);
  }
}
