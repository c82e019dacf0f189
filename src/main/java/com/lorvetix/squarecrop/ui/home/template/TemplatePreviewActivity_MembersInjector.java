/*
 * Dagger members injector that fills TemplatePreviewActivity's factory field. create wraps a
 * provider, and injectMembers asks that provider for a ViewModelProviderFactory and assigns it
 * through injectFactory, which can also be called directly with a ready instance.
 */
package com.lorvetix.squarecrop.ui.home.template;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatePreviewActivity_MembersInjector implements MembersInjector<TemplatePreviewActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public TemplatePreviewActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TemplatePreviewActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new TemplatePreviewActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TemplatePreviewActivity instance) {
    // The provider is queried on every injection, so its binding's scope decides whether
    // activities share one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TemplatePreviewActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
