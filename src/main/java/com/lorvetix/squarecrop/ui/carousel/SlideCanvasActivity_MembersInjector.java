/*
 * Gives a SlideCanvasActivity its two injected fields for Dagger: the ViewModelProviderFactory and
 * the DispatchingAndroidInjector used for its fragments. The constructor keeps one Provider per
 * field. injectMembers reads each Provider once and hands the value to a matching static setter,
 * which writes the activity's field directly.
 */
package com.lorvetix.squarecrop.ui.carousel;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SlideCanvasActivity_MembersInjector implements MembersInjector<SlideCanvasActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  /**
   * Supplies the injector that the activity holds for fragments attached to it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public SlideCanvasActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SlideCanvasActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new SlideCanvasActivity_MembersInjector(factoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SlideCanvasActivity instance) {
    // The factory is set first and the fragment injector second, but neither setter reads the
    // other field, so this order carries no dependency.
    injectFactory(instance, factoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFactory(SlideCanvasActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectFragmentDispatchingAndroidInjector(SlideCanvasActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
