/*
 * Dagger members injector for PrivacyPolicyActivity, whose factory field carries @Inject. create
 * wraps the Provider of ViewModelProviderFactory. injectMembers takes one instance from that
 * provider per call and passes it to the static injectFactory, which sets the field directly with
 * no null check.
 */
package com.lorvetix.squarecrop.ui.settings;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PrivacyPolicyActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(Provider<ViewModelProviderFactory> factoryProvider) {
    return new PrivacyPolicyActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PrivacyPolicyActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
