/*
 * Fills the factory field of an ImageHomeSliderFragment for Dagger. injectMembers takes one
 * ViewModelProviderFactory from the stored Provider and passes it to the static injectFactory,
 * which assigns it straight to the fragment.
 */
package com.lorvetix.squarecrop.ui.carousel;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageHomeSliderFragment_MembersInjector implements MembersInjector<ImageHomeSliderFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ImageHomeSliderFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ImageHomeSliderFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ImageHomeSliderFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ImageHomeSliderFragment instance) {
    // The Provider's get() runs again on every injection, so each fragment gets whatever that
    // binding supplies at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a factory can set the field without a
   * Provider.
   */
  public static void injectFactory(ImageHomeSliderFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
