/*
 * Fills the two @Inject fields of the canvas activity from providers. injectMembers asks each
 * provider for one value and assigns it: the view model factory first, then the fragment injector.
 * The static helpers assign the fields directly, so those fields must stay visible within the
 * package. The factory has to be set before the activity's getViewModel runs.
 */
package com.lorvetix.squarecrop.ui.canvas;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ObscuraCanvasActivity_MembersInjector implements MembersInjector<ObscuraCanvasActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ObscuraCanvasActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ObscuraCanvasActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new ObscuraCanvasActivity_MembersInjector(factoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Calls get on each provider on every injection, so the provider alone decides whether each call
   * returns a new or a shared value.
   */
  @Override
  public void injectMembers(ObscuraCanvasActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFactory(ObscuraCanvasActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectFragmentDispatchingAndroidInjector(ObscuraCanvasActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
