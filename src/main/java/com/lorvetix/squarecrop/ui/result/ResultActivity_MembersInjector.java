/*
 * Dagger members injector for ResultActivity. It holds a Provider of ViewModelProviderFactory
 * built through create. On every injectMembers call it takes an instance from that provider and
 * writes it straight into the activity's factory field through the static injectFactory.
 */
package com.lorvetix.squarecrop.ui.result;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ResultActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResultActivity> create(Provider<ViewModelProviderFactory> factoryProvider) {
    return new ResultActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ResultActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
