/*
 * Gives a GridSelectionActivity its ViewModelProviderFactory for Dagger: injectMembers reads the
 * stored Provider once and passes the value to the static injectFactory, which assigns the
 * activity's factory field so that getViewModel can build the ViewModel.
 */
package com.lorvetix.squarecrop.ui.girdselector;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridSelectionActivity_MembersInjector implements MembersInjector<GridSelectionActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public GridSelectionActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GridSelectionActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new GridSelectionActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GridSelectionActivity instance) {
    // Runs a fresh get() on each injection, so what each activity receives depends on that
    // binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GridSelectionActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
