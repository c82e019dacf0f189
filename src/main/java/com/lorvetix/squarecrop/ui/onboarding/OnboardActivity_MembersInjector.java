/*
 * Dagger members injector that fills OnboardActivity's factory field. create wraps a provider,
 * injectMembers asks it for a ViewModelProviderFactory on every call, and injectFactory assigns
 * the given factory directly.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardActivity_MembersInjector implements MembersInjector<OnboardActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public OnboardActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new OnboardActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OnboardActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
