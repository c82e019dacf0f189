/*
 * Dagger members injector for the activity: injectMembers takes one instance from each of its two
 * providers and writes it into the activity's package-visible factory and fragment injector
 * fields. The constructor and create only keep the providers, and the static inject methods let
 * each field be set by itself.
 */
package com.lorvetix.squarecrop.ui.template.workspace.variable;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemplateCanvasActivity_MembersInjector implements MembersInjector<TemplateCanvasActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public TemplateCanvasActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TemplateCanvasActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new TemplateCanvasActivity_MembersInjector(factoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TemplateCanvasActivity instance) {
    // A provider is asked again on every call, so each injection gets whatever instance that
    // provider returns then.
    injectFactory(instance, factoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFactory(TemplateCanvasActivity instance,
      ViewModelProviderFactory factory) {
    // Direct field write, possible because the field is package-private and this class shares the
    // activity's package.
    instance.factory = factory;
  }

  public static void injectFragmentDispatchingAndroidInjector(TemplateCanvasActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
