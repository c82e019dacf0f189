/*
 * Builds and wires the app's object graph. initialize chains providers from the Application
 * through context, database, preferences, API header and helper, and Gson into one data manager
 * and then one ViewModelProviderFactory, and DoubleCheck makes most of them create a single
 * instance per component. The application calls inject and gets a DispatchingAndroidInjector keyed
 * by eleven activity classes, along with a scheduler provider and the data manager. When an
 * activity is dispatched, its entry yields a fresh subcomponent builder that is seeded, built, and
 * then sets the shared view-model factory on the activity. Three canvas activities also get their
 * own fragment injector, which sets that same factory on the two fragment types they host.
 */
package com.lorvetix.squarecrop.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.lorvetix.squarecrop.MvvMApp;
import com.lorvetix.squarecrop.MvvMApp_MembersInjector;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.ViewModelProviderFactory_Factory;
import com.lorvetix.squarecrop.data.AppDataManager;
import com.lorvetix.squarecrop.data.AppDataManager_Factory;
import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.local.db.AppDatabase;
import com.lorvetix.squarecrop.data.local.db.AppDbHelper;
import com.lorvetix.squarecrop.data.local.db.AppDbHelper_Factory;
import com.lorvetix.squarecrop.data.local.db.DbHelper;
import com.lorvetix.squarecrop.data.local.prefs.AppPreferencesHelper_Factory;
import com.lorvetix.squarecrop.data.local.prefs.PreferencesHelper;
import com.lorvetix.squarecrop.data.remote.ApiHeader;
import com.lorvetix.squarecrop.data.remote.ApiHeader_Factory;
import com.lorvetix.squarecrop.data.remote.ApiHeader_PrivateApiHeader_Factory;
import com.lorvetix.squarecrop.data.remote.ApiHelper;
import com.lorvetix.squarecrop.data.remote.AppApiHelper;
import com.lorvetix.squarecrop.data.remote.AppApiHelper_Factory;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BinResultActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindGridSelectionActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindHomeActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindObscuraCanvasActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindObscuraGridResultActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindOnboardActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindPaymentActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindPrivacyPolicyActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindSlideCanvasActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindTemplateCanvasActivity;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder_BindTemplatePreviewActivity;
import com.lorvetix.squarecrop.di.module.AppModule;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideApiHelperFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideApiKeyFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideAppDatabaseFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideContextFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideDataManagerFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideDatabaseNameFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideDbHelperFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideGsonFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvidePreferenceNameFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment_MembersInjector;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.canvas.module.CanvasModule_ProvideImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.canvas.module.CanvasModule_ProvideImageHomeSliderFragment;
import com.lorvetix.squarecrop.ui.carousel.ImageHomeSliderFragment;
import com.lorvetix.squarecrop.ui.carousel.ImageHomeSliderFragment_MembersInjector;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.home.template.TemplatePreviewActivity;
import com.lorvetix.squarecrop.ui.home.template.TemplatePreviewActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.onboarding.OnboardActivity;
import com.lorvetix.squarecrop.ui.onboarding.OnboardActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.result.ResultActivity;
import com.lorvetix.squarecrop.ui.result.ResultActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyActivity;
import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyActivity_MembersInjector;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Every binding is held in fields that initialize fills once. The nested activity and fragment
 * classes reach them through DaggerAppComponent.this, so each subcomponent reuses this component's
 * memoized instances and creates none of its own.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This and the ten builder-provider fields after it return a new, unseeded builder on every
     * get(). That keeps one activity's seed out of the next activity's injection. These fields are
     * the values of the activity map.
     */
    private Provider<ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent.Builder> obscuraCanvasActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent.Builder> gridSelectionActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent.Builder> obscuraGridResultActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BinResultActivity.ResultActivitySubcomponent.Builder> resultActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder> paymentActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent.Builder> templateCanvasActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent.Builder> templatePreviewActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent.Builder> onboardActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent.Builder> slideCanvasActivitySubcomponentBuilderProvider;

    /**
     * Wraps the Application given to Builder. Every binding that needs a Context starts from this
     * provider.
     */
    private Provider<Application> applicationProvider;

    /**
     * Memoized, so the context is derived from the application once and then reused by the
     * database, preferences helper and data manager.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Kept as the bare factory without DoubleCheck, so each get() asks AppModule again. Its only
     * consumer, the database provider, is memoized, so in practice the name is read once.
     */
    private AppModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

    /**
     * After the first get() this holds the single database for the component. All DbHelper access
     * goes through it.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    /**
     * Not memoized, like the database name. It is read when the preferences helper is first built.
     */
    private AppModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

    /**
     * Each get() on this factory makes a new preferences helper. Its only consumer is the memoized
     * providePreferencesHelperProvider, so one helper exists per component.
     */
    private AppPreferencesHelper_Factory appPreferencesHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * Not memoized. It is queried when the private API header is built, and that header is itself
     * created only when the memoized apiHeaderProvider first resolves.
     */
    private AppModule_ProvideApiKeyFactory provideApiKeyProvider;

    /**
     * Not memoized. Its single consumer, apiHeaderProvider, is memoized, so it effectively runs
     * once.
     */
    private ApiHeader_PrivateApiHeader_Factory privateApiHeaderProvider;

    private Provider<ApiHeader> apiHeaderProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Each get() calls the module again. It is read only when the memoized view-model factory is
     * first created. injectMvvMApp does not use this field; it makes its own module call.
     */
    private AppModule_ProvideSchedulerProviderFactory provideSchedulerProvider;

    /**
     * Top of the graph. This is the one ViewModelProviderFactory that every activity and fragment
     * subcomponent here injects. It is created on its first get() and shared after that.
     */
    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Needed after construction only by injectMvvMApp, which calls the module directly for the
     * scheduler provider. Builder.build guarantees it is non-null.
     */
    private AppModule appModule;

    /**
     * Private, so only Builder.build can create a component, and it does so after its null checks.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point. The caller must pass an Application before build, or build throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields assigned above it, so moving a
     * line below one of its consumers would give that consumer a null provider. This method only
     * creates providers; real objects appear lazily on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The eleven anonymous builder providers read no other fields, so they can be set up
        // before the dependency chain below. Each get() builds a new nested builder bound to this
        // component.
        this.obscuraCanvasActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent.Builder get() {
                return new ObscuraCanvasActivitySubcomponentBuilder();
            }
        };
        this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
                return new HomeActivitySubcomponentBuilder();
            }
        };
        this.gridSelectionActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent.Builder get() {
                return new GridSelectionActivitySubcomponentBuilder();
            }
        };
        this.obscuraGridResultActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent.Builder get() {
                return new ObscuraGridResultActivitySubcomponentBuilder();
            }
        };
        this.resultActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BinResultActivity.ResultActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BinResultActivity.ResultActivitySubcomponent.Builder get() {
                return new ResultActivitySubcomponentBuilder();
            }
        };
        this.privacyPolicyActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder get() {
                return new PrivacyPolicyActivitySubcomponentBuilder();
            }
        };
        this.paymentActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder get() {
                return new PaymentActivitySubcomponentBuilder();
            }
        };
        this.templateCanvasActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent.Builder get() {
                return new TemplateCanvasActivitySubcomponentBuilder();
            }
        };
        this.templatePreviewActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent.Builder get() {
                return new TemplatePreviewActivitySubcomponentBuilder();
            }
        };
        this.onboardActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent.Builder get() {
                return new OnboardActivitySubcomponentBuilder();
            }
        };
        this.slideCanvasActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent.Builder get() {
                return new SlideCanvasActivitySubcomponentBuilder();
            }
        };
        // Saved for injectMvvMApp. The same module instance is also passed to every module-backed
        // factory below.
        this.appModule = builder.appModule;

        // InstanceFactory returns the same Application on every get(). Builder.build has already
        // rejected a missing one.
        this.applicationProvider = InstanceFactory.create(builder.application);

        // The context is memoized, so the database, preferences and data manager providers share
        // one Context.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, this.applicationProvider));

        this.provideDatabaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(builder.appModule);

        // The database needs the name and the context. With DoubleCheck, the first get() creates
        // it and every later get() reuses it; for example, two data-manager lookups see one
        // database.
        this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(builder.appModule, this.provideDatabaseNameProvider, this.provideContextProvider));

        // AppDbHelper wraps the memoized database and is memoized itself, so there is one helper
        // per component.
        this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(this.provideAppDatabaseProvider));

        // Exposes AppDbHelper as DbHelper through a module binding that is memoized again. The
        // outer wrapper asks the inner one only once.
        this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(builder.appModule, this.appDbHelperProvider));

        // The preference name is used only by the preferences-helper factory on the next
        // assignment.
        this.providePreferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(builder.appModule);

        // Unmemoized factory taking the memoized context and the preference name. It must be
        // assigned before the memoized binding that wraps it.
        this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(this.provideContextProvider, this.providePreferenceNameProvider);

        // The memoized PreferencesHelper binding. Its single get() on the factory above fixes
        // which preferences instance the data manager holds.
        this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, this.appPreferencesHelperProvider));

        // The API key is fed only to the private header factory below.
        this.provideApiKeyProvider = AppModule_ProvideApiKeyFactory.create(builder.appModule);

        // The private header is built from the API key each time it is requested. In practice only
        // the memoized ApiHeader below requests it.
        this.privateApiHeaderProvider = ApiHeader_PrivateApiHeader_Factory.create(this.provideApiKeyProvider);

        // One ApiHeader per component, created on the first get() from a private header.
        this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(this.privateApiHeaderProvider));

        // AppApiHelper depends only on the memoized header, so every API call made through it
        // shares that header.
        this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(this.apiHeaderProvider));

        // Binds AppApiHelper as ApiHelper. It is memoized like the DbHelper and PreferencesHelper
        // bindings.
        this.provideApiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(builder.appModule, this.appApiHelperProvider));

        // Gson depends only on the module, and DoubleCheck keeps one instance per component.
        this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

        // The data manager collects five providers set above: context, DbHelper,
        // PreferencesHelper, ApiHelper and Gson. All of them must already be assigned at this
        // point.
        this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(this.provideContextProvider, this.provideDbHelperProvider, this.providePreferencesHelperProvider, this.provideApiHelperProvider, this.provideGsonProvider));

        // Exposes AppDataManager as DataManager. Both the application and the view-model factory
        // get this memoized instance.
        this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, this.appDataManagerProvider));

        // Not memoized. The memoized view-model factory below queries it once, on its own first
        // get().
        this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(builder.appModule);

        // Pairs the shared data manager with a scheduler provider. This wrapper is memoized, so
        // the first activity or fragment that asks creates the factory and all later ones reuse
        // it.
        this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(this.provideDataManagerProvider, this.provideSchedulerProvider));
    }

    /**
     * Called once by the application object to fill its injected members. The work is done by
     * injectMvvMApp.
     */
    @Override
    public void inject(MvvMApp app) {
        injectMvvMApp(app);
    }

    /**
     * Builds a new immutable map on each call, from each of the eleven activity classes to its
     * builder provider. The raw Provider casts widen each typed builder provider to the map's
     * value type, because each builder serves as an AndroidInjector.Factory. A duplicate class key
     * would make build() throw IllegalArgumentException, so each activity must appear once.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(11).put(ObscuraCanvasActivity.class, (Provider) this.obscuraCanvasActivitySubcomponentBuilderProvider)
                .put(HomeActivity.class, (Provider) this.homeActivitySubcomponentBuilderProvider)
                .put(GridSelectionActivity.class, (Provider) this.gridSelectionActivitySubcomponentBuilderProvider)
                .put(ObscuraGridResultActivity.class, (Provider) this.obscuraGridResultActivitySubcomponentBuilderProvider)
                .put(ResultActivity.class, (Provider) this.resultActivitySubcomponentBuilderProvider)
                .put(PrivacyPolicyActivity.class, (Provider) this.privacyPolicyActivitySubcomponentBuilderProvider)
                .put(PaymentActivity.class, (Provider) this.paymentActivitySubcomponentBuilderProvider)
                .put(TemplateCanvasActivity.class, (Provider) this.templateCanvasActivitySubcomponentBuilderProvider)
                .put(TemplatePreviewActivity.class, (Provider) this.templatePreviewActivitySubcomponentBuilderProvider)
                .put(OnboardActivity.class, (Provider) this.onboardActivitySubcomponentBuilderProvider)
                .put(SlideCanvasActivity.class, (Provider) this.slideCanvasActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Wraps the activity map in a dispatcher. To inject an activity it looks up the activity's
     * class, takes a fresh builder from that entry, seeds it with the activity, builds it, and
     * injects. An activity class with no entry cannot be injected through it.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Empty at application level. Fragment bindings exist only inside the three canvas activity
     * subcomponents, so a fragment resolved through the application's fragment injector finds no
     * entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf2() {
        return ImmutableMap.of();
    }

    /**
     * Built from the empty map, so this dispatcher has no fragment factories. The fragments it
     * covers are served by the per-activity dispatchers instead.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
    }

    /**
     * Sets four members on the application. Both dispatchers are built new for this call. The
     * scheduler provider comes from a direct module call, not from provideSchedulerProvider, so
     * the application's value is obtained separately from the one given to the view-model factory.
     * The data manager is the shared memoized instance.
     */
    private MvvMApp injectMvvMApp(MvvMApp instance) {
        MvvMApp_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
        MvvMApp_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MvvMApp_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(this.appModule));
        MvvMApp_MembersInjector.injectDataManager(instance, this.provideDataManagerProvider.get());
        return instance;
    }

    /**
     * Collects the inputs for one component. AppComponent.Builder's application method is the only
     * setter shown here.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * No setter for this field exists in this Builder, so build always replaces the null with
         * a new default AppModule.
         */
        private AppModule appModule;

        private Application application;

        private Builder() {
        }

        @Override
        public AppComponent build() {
            // Falls back to a fresh module so the factories in initialize never receive a null
            // module.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            // The application is mandatory. If it was never set, build throws
            // IllegalStateException with the Application class name and wires no providers.
            if (this.application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The new component reads both fields during construction. The builder is not used
            // after that.
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // Rejects null at once with checkNotNull, so a null application fails here instead of
            // in build. Returns this so calls can be chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * A fresh instance is created for each ObscuraCanvasActivity injection. seedInstance must be
     * called before build. The stored activity is used only for that check, because the built
     * subcomponent ignores the builder.
     */
    private final class ObscuraCanvasActivitySubcomponentBuilder extends ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent.Builder {
        private ObscuraCanvasActivity seedInstance;

        private ObscuraCanvasActivitySubcomponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming the activity class if no seed was set. Otherwise it
         * returns a new subcomponent for this one activity.
         */
        @Override
        public ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(ObscuraCanvasActivity.class.getCanonicalName() + " must be set");
            }
            return new ObscuraCanvasActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ObscuraCanvasActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one ObscuraCanvasActivity. Besides the shared view-model factory, it gives
     * the activity its own fragment dispatcher for the two canvas fragment types.
     */
    private final class ObscuraCanvasActivitySubcomponentImpl implements ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent {
        /**
         * The fragment builder providers are held per activity subcomponent. Fragments injected
         * through this activity therefore get builders nested in this instance.
         */
        private Provider<CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder> imageHomeExtendFragmentSubcomponentBuilderProvider;

        private Provider<CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder> imageHomeSliderFragmentSubcomponentBuilderProvider;

        /**
         * Sets up the fragment builder providers straight away, so the fragment map can be built
         * as soon as inject runs.
         */
        private ObscuraCanvasActivitySubcomponentImpl(DaggerAppComponent.ObscuraCanvasActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Each provider returns a new, unseeded fragment builder per request. They depend on
         * nothing else in this subcomponent, so their order does not matter.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ObscuraCanvasActivitySubcomponentBuilder builder) {
            this.imageHomeExtendFragmentSubcomponentBuilderProvider = new Provider<CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder>() {
                @Override
                public CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder get() {
                    return new ImageHomeExtendFragmentSubcomponentBuilder();
                }
            };
            this.imageHomeSliderFragmentSubcomponentBuilderProvider = new Provider<CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder>() {
                @Override
                public CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder get() {
                    return new ImageHomeSliderFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Delegates to injectObscuraCanvasActivity. The instance passed in should be the seeded
         * activity, though nothing here checks that.
         */
        @Override
        public void inject(ObscuraCanvasActivity instance) {
            injectObscuraCanvasActivity(instance);
        }

        /**
         * Two entries, one for each fragment class this activity hosts. The raw casts widen the
         * typed builder providers to the factory type. ImmutableMap.of throws if both keys were
         * the same class.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(ImageHomeExtendFragment.class, (Provider) this.imageHomeExtendFragmentSubcomponentBuilderProvider, ImageHomeSliderFragment.class, (Provider) this.imageHomeSliderFragmentSubcomponentBuilderProvider);
        }

        /**
         * Built new on each call. A fragment of any other class has no entry here and cannot be
         * injected through this dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the app-wide view-model factory first and then the fragment dispatcher. Both must
         * be set before the activity injects its fragments.
         */
        private ObscuraCanvasActivity injectObscuraCanvasActivity(ObscuraCanvasActivity instance) {
            ObscuraCanvasActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            ObscuraCanvasActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Seed holder for one slider fragment injection. It follows the same seed-then-build rule
         * as the activity builders.
         */
        private final class ImageHomeSliderFragmentSubcomponentBuilder extends CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder {
            private ImageHomeSliderFragment seedInstance;

            /**
             * Fails with IllegalStateException if seedInstance was skipped. Otherwise it creates a
             * subcomponent nested in this activity's subcomponent.
             */
            @Override
            public CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ImageHomeSliderFragment.class.getCanonicalName() + " must be set");
                }
                return new DaggerAppComponent.ObscuraCanvasActivitySubcomponentImpl.ImageHomeSliderFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImageHomeSliderFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Seed holder for one extend fragment injection. It has no constructor of its own, and a
         * new one comes from each provider get().
         */
        private final class ImageHomeExtendFragmentSubcomponentBuilder extends CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder {
            private ImageHomeExtendFragment seedInstance;

            /**
             * Same null-seed check as the slider builder. The result is tied to this
             * ObscuraCanvasActivity subcomponent.
             */
            @Override
            public CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ImageHomeExtendFragment.class.getCanonicalName() + " must be set");
                }
                return new DaggerAppComponent.ObscuraCanvasActivitySubcomponentImpl.ImageHomeExtendFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImageHomeExtendFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Ignores the builder it is given. Its only job is to set the shared factory on the slider
         * fragment.
         */
        private final class ImageHomeSliderFragmentSubcomponentImpl implements CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent {
            private ImageHomeSliderFragmentSubcomponentImpl(DaggerAppComponent.ObscuraCanvasActivitySubcomponentImpl.ImageHomeSliderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ImageHomeSliderFragment instance) {
                injectImageHomeSliderFragment(instance);
            }

            /**
             * Reaches the outer component's memoized view-model factory, so the fragment and its
             * host activity share one factory.
             */
            private ImageHomeSliderFragment injectImageHomeSliderFragment(ImageHomeSliderFragment instance) {
                ImageHomeSliderFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same pattern as the slider subcomponent, applied to the extend fragment.
         */
        private final class ImageHomeExtendFragmentSubcomponentImpl implements CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent {
            private ImageHomeExtendFragmentSubcomponentImpl(DaggerAppComponent.ObscuraCanvasActivitySubcomponentImpl.ImageHomeExtendFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ImageHomeExtendFragment instance) {
                injectImageHomeExtendFragment(instance);
            }

            /**
             * Sets the shared view-model factory. No fragment dispatcher is given, so this
             * fragment cannot inject child fragments through this component.
             */
            private ImageHomeExtendFragment injectImageHomeExtendFragment(ImageHomeExtendFragment instance) {
                ImageHomeExtendFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * Per-injection builder for HomeActivity. The seed exists only to make build fail when it was
     * never provided.
     */
    private final class HomeActivitySubcomponentBuilder extends ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
        private HomeActivity seedInstance;

        private HomeActivitySubcomponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming HomeActivity if unseeded. Otherwise it returns a
         * fresh subcomponent.
         */
        @Override
        public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Has no fields and ignores its builder. It only passes the view-model factory to
     * HomeActivity.
     */
    private final class HomeActivitySubcomponentImpl implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
        private HomeActivitySubcomponentImpl(DaggerAppComponent.HomeActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(HomeActivity instance) {
            injectHomeActivity(instance);
        }

        /**
         * The factory comes from the root component's memoized provider, so it is the same
         * instance every other screen receives.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            HomeActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for GridSelectionActivity with the same seed-before-build contract as the other
     * activity builders.
     */
    private final class GridSelectionActivitySubcomponentBuilder extends ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent.Builder {
        private GridSelectionActivity seedInstance;

        private GridSelectionActivitySubcomponentBuilder() {
        }

        /**
         * Guards against a missing seed before building the subcomponent.
         */
        @Override
        public ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(GridSelectionActivity.class.getCanonicalName() + " must be set");
            }
            return new GridSelectionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GridSelectionActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent that sets only the view-model factory. This activity gets no fragment
     * dispatcher.
     */
    private final class GridSelectionActivitySubcomponentImpl implements ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent {
        private GridSelectionActivitySubcomponentImpl(DaggerAppComponent.GridSelectionActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(GridSelectionActivity instance) {
            injectGridSelectionActivity(instance);
        }

        /**
         * Injects the app-wide factory, so a view model obtained here sees the same data manager
         * as every other screen.
         */
        private GridSelectionActivity injectGridSelectionActivity(GridSelectionActivity instance) {
            GridSelectionActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for ObscuraGridResultActivity. Each injection gets a new one from the activity map's
     * provider.
     */
    private final class ObscuraGridResultActivitySubcomponentBuilder extends ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent.Builder {
        private ObscuraGridResultActivity seedInstance;

        private ObscuraGridResultActivitySubcomponentBuilder() {
        }

        /**
         * Throws when seedInstance was never called. Otherwise it creates the subcomponent.
         */
        @Override
        public ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(ObscuraGridResultActivity.class.getCanonicalName() + " must be set");
            }
            return new ObscuraGridResultActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ObscuraGridResultActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Like the home and grid subcomponents, it sets only the factory and offers no fragment
     * injection.
     */
    private final class ObscuraGridResultActivitySubcomponentImpl implements ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent {
        private ObscuraGridResultActivitySubcomponentImpl(DaggerAppComponent.ObscuraGridResultActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ObscuraGridResultActivity instance) {
            injectObscuraGridResultActivity(instance);
        }

        /**
         * The memoized factory is returned as-is. On the first screen to be injected, this get()
         * also creates the data manager and its dependencies.
         */
        private ObscuraGridResultActivity injectObscuraGridResultActivity(ObscuraGridResultActivity instance) {
            ObscuraGridResultActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder bound to ResultActivity through the ActivityBuilder_BinResultActivity subcomponent
     * type, as spelled in the map.
     */
    private final class ResultActivitySubcomponentBuilder extends ActivityBuilder_BinResultActivity.ResultActivitySubcomponent.Builder {
        private ResultActivity seedInstance;

        private ResultActivitySubcomponentBuilder() {
        }

        /**
         * Requires a prior seed and throws IllegalStateException naming ResultActivity if none was
         * set.
         */
        @Override
        public ActivityBuilder_BinResultActivity.ResultActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(ResultActivity.class.getCanonicalName() + " must be set");
            }
            return new ResultActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ResultActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for ResultActivity. The builder argument is accepted but unused.
     */
    private final class ResultActivitySubcomponentImpl implements ActivityBuilder_BinResultActivity.ResultActivitySubcomponent {
        private ResultActivitySubcomponentImpl(DaggerAppComponent.ResultActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ResultActivity instance) {
            injectResultActivity(instance);
        }

        /**
         * Sets the shared view-model factory and nothing else.
         */
        private ResultActivity injectResultActivity(ResultActivity instance) {
            ResultActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PrivacyPolicyActivity. Calling seedInstance with a non-null activity is a
     * precondition of build.
     */
    private final class PrivacyPolicyActivitySubcomponentBuilder extends ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder {
        private PrivacyPolicyActivity seedInstance;

        private PrivacyPolicyActivitySubcomponentBuilder() {
        }

        /**
         * Same missing-seed check, then a fresh subcomponent.
         */
        @Override
        public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(PrivacyPolicyActivity.class.getCanonicalName() + " must be set");
            }
            return new PrivacyPolicyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrivacyPolicyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent also ignores its builder and holds no state.
     */
    private final class PrivacyPolicyActivitySubcomponentImpl implements ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent {
        private PrivacyPolicyActivitySubcomponentImpl(DaggerAppComponent.PrivacyPolicyActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PrivacyPolicyActivity instance) {
            injectPrivacyPolicyActivity(instance);
        }

        /**
         * Only the view-model factory is set on this activity.
         */
        private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
            PrivacyPolicyActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PaymentActivity, obtained new for each injection through the activity map.
     */
    private final class PaymentActivitySubcomponentBuilder extends ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder {
        private PaymentActivity seedInstance;

        private PaymentActivitySubcomponentBuilder() {
        }

        /**
         * If no activity was seeded, build throws before any injection can happen.
         */
        @Override
        public ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(PaymentActivity.class.getCanonicalName() + " must be set");
            }
            return new PaymentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for PaymentActivity.
     */
    private final class PaymentActivitySubcomponentImpl implements ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent {
        private PaymentActivitySubcomponentImpl(DaggerAppComponent.PaymentActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PaymentActivity instance) {
            injectPaymentActivity(instance);
        }

        /**
         * Supplies the same memoized factory that every other screen receives.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
            PaymentActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for TemplateCanvasActivity. Its subcomponent, like ObscuraCanvasActivity's, also
     * handles the two canvas fragment types.
     */
    private final class TemplateCanvasActivitySubcomponentBuilder extends ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent.Builder {
        private TemplateCanvasActivity seedInstance;

        private TemplateCanvasActivitySubcomponentBuilder() {
        }

        /**
         * Throws IllegalStateException when unseeded. The built subcomponent creates its own
         * fragment builder providers.
         */
        @Override
        public ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(TemplateCanvasActivity.class.getCanonicalName() + " must be set");
            }
            return new TemplateCanvasActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TemplateCanvasActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity subcomponent with its own fragment builder providers and fragment dispatcher.
     * Its nested fragment classes are separate from those under ObscuraCanvasActivity but inject
     * the same factory.
     */
    private final class TemplateCanvasActivitySubcomponentImpl implements ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent {
        private Provider<CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder> imageHomeExtendFragmentSubcomponentBuilderProvider;

        private Provider<CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder> imageHomeSliderFragmentSubcomponentBuilderProvider;

        private TemplateCanvasActivitySubcomponentImpl(DaggerAppComponent.TemplateCanvasActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Creates two providers that each return a new fragment builder on every request. Nothing
         * else is set up here.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TemplateCanvasActivitySubcomponentBuilder builder) {
            this.imageHomeExtendFragmentSubcomponentBuilderProvider = new Provider<CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder>() {
                @Override
                public CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder get() {
                    return new ImageHomeExtendFragmentSubcomponentBuilder();
                }
            };
            this.imageHomeSliderFragmentSubcomponentBuilderProvider = new Provider<CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder>() {
                @Override
                public CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder get() {
                    return new ImageHomeSliderFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(TemplateCanvasActivity instance) {
            injectTemplateCanvasActivity(instance);
        }

        /**
         * Maps the extend and slider fragment classes to this subcomponent's builder providers.
         * Any other fragment class has no entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(ImageHomeExtendFragment.class, (Provider) this.imageHomeExtendFragmentSubcomponentBuilderProvider, ImageHomeSliderFragment.class, (Provider) this.imageHomeSliderFragmentSubcomponentBuilderProvider);
        }

        /**
         * Built when the activity is injected and handed to it. Fragments this activity hosts are
         * resolved through this dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Gives the activity the shared view-model factory and then its fragment dispatcher. The
         * fragments it injects later will receive the same factory.
         */
        private TemplateCanvasActivity injectTemplateCanvasActivity(TemplateCanvasActivity instance) {
            TemplateCanvasActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            TemplateCanvasActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Extend-fragment builder nested in this TemplateCanvasActivity subcomponent. A seed is
         * required before build.
         */
        private final class ImageHomeExtendFragmentSubcomponentBuilder extends CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder {
            private ImageHomeExtendFragment seedInstance;

            /**
             * Missing seed: IllegalStateException naming the fragment class. Otherwise it returns
             * a fragment subcomponent tied to this activity subcomponent.
             */
            @Override
            public CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ImageHomeExtendFragment.class.getCanonicalName() + " must be set");
                }
                return new DaggerAppComponent.TemplateCanvasActivitySubcomponentImpl.ImageHomeExtendFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImageHomeExtendFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Slider-fragment builder for this activity, following the same seed rule.
         */
        private final class ImageHomeSliderFragmentSubcomponentBuilder extends CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder {
            private ImageHomeSliderFragment seedInstance;

            /**
             * Checks the seed, then creates the nested slider subcomponent.
             */
            @Override
            public CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ImageHomeSliderFragment.class.getCanonicalName() + " must be set");
                }
                return new DaggerAppComponent.TemplateCanvasActivitySubcomponentImpl.ImageHomeSliderFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImageHomeSliderFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The builder parameter is unused. This subcomponent exists to set one member on the
         * fragment.
         */
        private final class ImageHomeExtendFragmentSubcomponentImpl implements CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent {
            private ImageHomeExtendFragmentSubcomponentImpl(DaggerAppComponent.TemplateCanvasActivitySubcomponentImpl.ImageHomeExtendFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ImageHomeExtendFragment instance) {
                injectImageHomeExtendFragment(instance);
            }

            /**
             * Uses the outer component's memoized provider, so there is one factory across the
             * activity and its fragments.
             */
            private ImageHomeExtendFragment injectImageHomeExtendFragment(ImageHomeExtendFragment instance) {
                ImageHomeExtendFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Slider counterpart of the extend subcomponent above. It has no state.
         */
        private final class ImageHomeSliderFragmentSubcomponentImpl implements CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent {
            private ImageHomeSliderFragmentSubcomponentImpl(DaggerAppComponent.TemplateCanvasActivitySubcomponentImpl.ImageHomeSliderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ImageHomeSliderFragment instance) {
                injectImageHomeSliderFragment(instance);
            }

            /**
             * Sets the shared factory on the slider fragment.
             */
            private ImageHomeSliderFragment injectImageHomeSliderFragment(ImageHomeSliderFragment instance) {
                ImageHomeSliderFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for TemplatePreviewActivity, with the usual seed-before-build requirement.
     */
    private final class TemplatePreviewActivitySubcomponentBuilder extends ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent.Builder {
        private TemplatePreviewActivity seedInstance;

        private TemplatePreviewActivitySubcomponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming TemplatePreviewActivity if no seed was provided.
         */
        @Override
        public ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(TemplatePreviewActivity.class.getCanonicalName() + " must be set");
            }
            return new TemplatePreviewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TemplatePreviewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent. It gives the activity only the view-model factory and no fragment
     * dispatcher.
     */
    private final class TemplatePreviewActivitySubcomponentImpl implements ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent {
        private TemplatePreviewActivitySubcomponentImpl(DaggerAppComponent.TemplatePreviewActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(TemplatePreviewActivity instance) {
            injectTemplatePreviewActivity(instance);
        }

        /**
         * The same memoized ViewModelProviderFactory as every other injected screen.
         */
        private TemplatePreviewActivity injectTemplatePreviewActivity(TemplatePreviewActivity instance) {
            TemplatePreviewActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for OnboardActivity. A new instance per injection keeps its seed isolated.
     */
    private final class OnboardActivitySubcomponentBuilder extends ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent.Builder {
        private OnboardActivity seedInstance;

        private OnboardActivitySubcomponentBuilder() {
        }

        /**
         * Refuses to build without a seeded activity.
         */
        @Override
        public ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(OnboardActivity.class.getCanonicalName() + " must be set");
            }
            return new OnboardActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnboardActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Ignores its builder and sets only the factory.
     */
    private final class OnboardActivitySubcomponentImpl implements ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent {
        private OnboardActivitySubcomponentImpl(DaggerAppComponent.OnboardActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(OnboardActivity instance) {
            injectOnboardActivity(instance);
        }

        /**
         * Injects the app-wide view-model factory into the onboarding screen.
         */
        private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
            OnboardActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SlideCanvasActivity, the third activity that hosts the canvas fragments.
     */
    private final class SlideCanvasActivitySubcomponentBuilder extends ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent.Builder {
        private SlideCanvasActivity seedInstance;

        private SlideCanvasActivitySubcomponentBuilder() {
        }

        /**
         * Same seed check. The subcomponent it returns sets up its own fragment builder providers.
         */
        @Override
        public ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(SlideCanvasActivity.class.getCanonicalName() + " must be set");
            }
            return new SlideCanvasActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SlideCanvasActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity subcomponent mirroring the other two canvas activities. It has its own fragment
     * providers and dispatcher, while the view-model factory comes from the root component.
     */
    private final class SlideCanvasActivitySubcomponentImpl implements ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent {
        private Provider<CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder> imageHomeExtendFragmentSubcomponentBuilderProvider;

        private Provider<CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder> imageHomeSliderFragmentSubcomponentBuilderProvider;

        private SlideCanvasActivitySubcomponentImpl(DaggerAppComponent.SlideCanvasActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Assigns both fragment builder providers when the subcomponent is constructed. Each get()
         * returns a fresh, unseeded builder.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SlideCanvasActivitySubcomponentBuilder builder) {
            this.imageHomeExtendFragmentSubcomponentBuilderProvider = new Provider<CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder>() {
                @Override
                public CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder get() {
                    return new ImageHomeExtendFragmentSubcomponentBuilder();
                }
            };
            this.imageHomeSliderFragmentSubcomponentBuilderProvider = new Provider<CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder>() {
                @Override
                public CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder get() {
                    return new ImageHomeSliderFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(SlideCanvasActivity instance) {
            injectSlideCanvasActivity(instance);
        }

        /**
         * A two-entry map from fragment class to builder provider. Any other fragment class cannot
         * be injected through this activity.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(ImageHomeExtendFragment.class, (Provider) this.imageHomeExtendFragmentSubcomponentBuilderProvider, ImageHomeSliderFragment.class, (Provider) this.imageHomeSliderFragmentSubcomponentBuilderProvider);
        }

        /**
         * Creates the activity's fragment dispatcher from the two-entry map. It is rebuilt on each
         * call.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the factory before the fragment dispatcher. Both are set before this method
         * returns.
         */
        private SlideCanvasActivity injectSlideCanvasActivity(SlideCanvasActivity instance) {
            SlideCanvasActivity_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            SlideCanvasActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Extend-fragment builder scoped to this SlideCanvasActivity subcomponent. Calling
         * seedInstance first is required.
         */
        private final class ImageHomeExtendFragmentSubcomponentBuilder extends CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.Builder {
            private ImageHomeExtendFragment seedInstance;

            /**
             * Throws IllegalStateException when unseeded. Otherwise it creates the nested
             * extend-fragment subcomponent.
             */
            @Override
            public CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ImageHomeExtendFragment.class.getCanonicalName() + " must be set");
                }
                return new DaggerAppComponent.SlideCanvasActivitySubcomponentImpl.ImageHomeExtendFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImageHomeExtendFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Slider-fragment builder scoped to this activity subcomponent.
         */
        private final class ImageHomeSliderFragmentSubcomponentBuilder extends CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.Builder {
            private ImageHomeSliderFragment seedInstance;

            /**
             * Checks the seed, then builds the nested slider subcomponent.
             */
            @Override
            public CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ImageHomeSliderFragment.class.getCanonicalName() + " must be set");
                }
                return new DaggerAppComponent.SlideCanvasActivitySubcomponentImpl.ImageHomeSliderFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ImageHomeSliderFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Takes no state from its builder. It sets only the view-model factory.
         */
        private final class ImageHomeExtendFragmentSubcomponentImpl implements CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent {
            private ImageHomeExtendFragmentSubcomponentImpl(DaggerAppComponent.SlideCanvasActivitySubcomponentImpl.ImageHomeExtendFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ImageHomeExtendFragment instance) {
                injectImageHomeExtendFragment(instance);
            }

            /**
             * Pulls the root's memoized factory, the same instance the hosting activity received.
             */
            private ImageHomeExtendFragment injectImageHomeExtendFragment(ImageHomeExtendFragment instance) {
                ImageHomeExtendFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Last fragment subcomponent. Like the others, it sets only the shared factory.
         */
        private final class ImageHomeSliderFragmentSubcomponentImpl implements CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent {
            private ImageHomeSliderFragmentSubcomponentImpl(DaggerAppComponent.SlideCanvasActivitySubcomponentImpl.ImageHomeSliderFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ImageHomeSliderFragment instance) {
                injectImageHomeSliderFragment(instance);
            }

            /**
             * Sets the shared factory on the slider fragment. This is the final member-injection
             * step for fragments hosted by SlideCanvasActivity.
             */
            private ImageHomeSliderFragment injectImageHomeSliderFragment(ImageHomeSliderFragment instance) {
                ImageHomeSliderFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }
        }
    }
}
