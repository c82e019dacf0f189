/*
 * Binds GridSelectionActivity to its own injector subcomponent, so each injection of that activity
 * builds a fresh member-injection graph from the parent component's bindings.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindGridSelectionActivity.GridSelectionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindGridSelectionActivity {
    private ActivityBuilder_BindGridSelectionActivity() {}

    /**
     * IntoMap with ActivityKey files the subcomponent builder under GridSelectionActivity.class; a
     * second binding with the same key would fail the Dagger graph build.
     */
    @Binds
    @IntoMap
    @ActivityKey(GridSelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        GridSelectionActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface GridSelectionActivitySubcomponent extends AndroidInjector<GridSelectionActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<GridSelectionActivity> {
        }
    }
}
