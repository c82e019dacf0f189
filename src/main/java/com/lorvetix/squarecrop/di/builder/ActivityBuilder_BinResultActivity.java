/*
 * Supplies the injector for ResultActivity: a subcomponent whose builder is placed in the
 * activity-keyed injector-factory map, so Dagger's Android injection finds it by the activity's
 * class.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.result.ResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BinResultActivity.ResultActivitySubcomponent.class)
public abstract class ActivityBuilder_BinResultActivity {
    /**
     * The private constructor blocks instances from outside; the class only carries abstract
     * bindings and the nested subcomponent.
     */
    private ActivityBuilder_BinResultActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ResultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        ResultActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface ResultActivitySubcomponent extends AndroidInjector<ResultActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ResultActivity> {
        }
    }
}
