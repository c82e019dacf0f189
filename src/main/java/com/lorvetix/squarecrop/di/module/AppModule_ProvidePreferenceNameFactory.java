/*
 * Supplies the preference name String to the injection graph: get() and provideInstance both end
 * in proxyProvidePreferenceName, which asks the module and throws with the given message when the
 * module returns null.
 */
package com.lorvetix.squarecrop.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger 2.16 factory for AppModule.providePreferenceName(), in generated form. */
public final class AppModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each get() asks the module again; this factory keeps no result of its own.
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvidePreferenceName(module);
  }

  public static AppModule_ProvidePreferenceNameFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceNameFactory(module);
  }

  public static String proxyProvidePreferenceName(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
