/*
 * Supplies the @DatabaseInfo String by calling the module's provideDatabaseName through
 * provideInstance and proxyProvideDatabaseName. Null is rejected there.
 */
package com.lorvetix.squarecrop.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger 2.16 factory for AppModule.provideDatabaseName(), in generated form. */
public final class AppModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideDatabaseName(module);
  }

  public static AppModule_ProvideDatabaseNameFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseNameFactory(module);
  }

  public static String proxyProvideDatabaseName(AppModule instance) {
    // The module returns a literal, so the check passes on every call.
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
