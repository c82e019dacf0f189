/*
 * Supplies the @ApiInfo String: get routes through provideInstance to proxyProvideApiKey, which
 * calls the module's provideApiKey and rejects null.
 */
package com.lorvetix.squarecrop.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger 2.16 factory for AppModule.provideApiKey(), in generated form. */
public final class AppModule_ProvideApiKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideApiKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideApiKey(module);
  }

  public static AppModule_ProvideApiKeyFactory create(AppModule module) {
    return new AppModule_ProvideApiKeyFactory(module);
  }

  public static String proxyProvideApiKey(AppModule instance) {
    // A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
