/*
 * Gives an ImageHomeExtendFragment its ViewModelProviderFactory by writing the fragment's factory
 * field directly. injectMembers takes a value from the provider on each call and passes it to the
 * static injectFactory, which can also be called alone with a factory the caller already has. That
 * field must therefore be visible from this package.
 */
package com.lorvetix.squarecrop.ui.canvas;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageHomeExtendFragment_MembersInjector implements MembersInjector<ImageHomeExtendFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ImageHomeExtendFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ImageHomeExtendFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ImageHomeExtendFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ImageHomeExtendFragment instance) {
    // The provider is queried on every injection, so whether two fragments share one factory
    // depends on how the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ImageHomeExtendFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
