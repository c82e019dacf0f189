/*
 * Dagger members injector that fills MvvMApp's four @Inject fields. It holds one provider per
 * field, and each injectMembers call takes a fresh value from every provider. The static inject
 * methods assign each field directly, which works because the fields in MvvMApp have package
 * access and this class is in the same package. They can also be called on their own to set a
 * single field.
 */
package com.lorvetix.squarecrop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Returned through create typed as MembersInjector, so callers see only injectMembers.
 */
public final class MvvMApp_MembersInjector implements MembersInjector<MvvMApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MvvMApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MvvMApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MvvMApp_MembersInjector(activityDispatchingAndroidInjectorProvider, fragmentInjectorProvider, schedulerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MvvMApp instance) {
    // The four fields are set in this order. Any of them read before injectMembers returns may
    // still be null.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Each get call asks the provider again, so whether two injected apps share the same scheduler
    // provider or data manager depends on the provider's scope.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(MvvMApp instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // Direct field writes with no null check, so a null value is stored as given.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  /**
   * Same pattern as above: a plain assignment to the package-private field.
   */
  public static void injectFragmentInjector(MvvMApp instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectSchedulerProvider(MvvMApp instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The data manager stored here is what MvvMApp later passes to its DaggerWorkerFactory.
   */
  public static void injectDataManager(MvvMApp instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
