/*
 * Wires HomeActivity into the per-activity injector map through the dedicated subcomponent
 * declared below.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
    private ActivityBuilder_BindHomeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        HomeActivitySubcomponent.Builder builder
    );

    /**
     * Declares no modules, so everything HomeActivity injects must come from the parent component.
     */
    @Subcomponent
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        /**
         * The inherited AndroidInjector.Builder takes the activity instance as a seed before
         * building, so the activity itself is bound inside this graph.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
