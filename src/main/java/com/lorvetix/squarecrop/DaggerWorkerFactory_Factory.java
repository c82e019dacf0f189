package com.lorvetix.squarecrop;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DaggerWorkerFactory. It stores two providers and resolves both each time an
 * instance is requested. The static helpers build an instance from providers, build the factory
 * itself, or build an instance straight from ready values.
 */
public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DaggerWorkerFactory_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    // Nothing is cached here, so each call resolves both providers and constructs a new
    // DaggerWorkerFactory. Any single-instance behavior has to come from outside this class.
    return provideInstance(dataManagerProvider, schedulerProvider);
  }

  public static DaggerWorkerFactory provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are resolved at this moment, not when the factory was created.
    return new DaggerWorkerFactory(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DaggerWorkerFactory_Factory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static DaggerWorkerFactory newDaggerWorkerFactory(DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return new DaggerWorkerFactory(dataManager, schedulerProvider);
  }
}
