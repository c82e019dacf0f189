/*
 * Dagger members injector that fills the factory field of ObscuraGridResultActivity. create wraps
 * a Provider of ViewModelProviderFactory. Each injectMembers call asks that provider for an
 * instance and passes it to the static injectFactory, which assigns the field directly. For that
 * assignment to compile, the field must be visible from this package.
 */
package com.lorvetix.squarecrop.ui.result;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObscuraGridResultActivity_MembersInjector implements MembersInjector<ObscuraGridResultActivity> {

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ObscuraGridResultActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ObscuraGridResultActivity> create(Provider<ViewModelProviderFactory> factoryProvider) {
    return new ObscuraGridResultActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ObscuraGridResultActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ObscuraGridResultActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
