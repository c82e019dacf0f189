/*
 * Builds a ViewModelProviderFactory from a DataManager and a SchedulerProvider, both held as
 * providers. get() delegates to provideInstance, which asks each provider once per call and passes
 * the results to the constructor. create() wraps providers into a factory instance, and
 * newViewModelProviderFactory() takes already-resolved values.
 */
package com.lorvetix.squarecrop;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger 2.16 factory for the @Inject constructor of ViewModelProviderFactory, in generated form. */
public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  /**
   * The provider is held unresolved, so the DataManager is obtained only when get() runs and not
   * when this factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ViewModelProviderFactory_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    return provideInstance(dataManagerProvider, schedulerProviderProvider);
  }

  public static ViewModelProviderFactory provideInstance(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Arguments resolve left to right: the data manager first, then the scheduler provider.
    return new ViewModelProviderFactory(dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ViewModelProviderFactory_Factory(dataManagerProvider, schedulerProviderProvider);
  }

  /**
   * Bypasses providers, so the caller supplies both dependencies directly.
   */
  public static ViewModelProviderFactory newViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
    return new ViewModelProviderFactory(dataManager, schedulerProvider);
  }
}
