/*
 * Dagger member injector for PaymentActivity. On injectMembers it fetches a
 * ViewModelProviderFactory from its provider and assigns it to the activity's package-private
 * factory field, which getViewModel then uses.
 */
package com.lorvetix.squarecrop.ui.payment;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PaymentActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PaymentActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Calls get() on every injection, so the provider's scoping decides whether activities share
    // one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
