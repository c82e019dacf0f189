/*
 * Hooks OnboardActivity into activity injection through a subcomponent with no modules of its own.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.onboarding.OnboardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindOnboardActivity.OnboardActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindOnboardActivity {
    /**
     * Not instantiable; Dagger reads only the abstract binding and the nested subcomponent.
     */
    private ActivityBuilder_BindOnboardActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(OnboardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        OnboardActivitySubcomponent.Builder builder
    );

    /**
     * Extending AndroidInjector<OnboardActivity> gives the subcomponent its inject method for that
     * activity's annotated fields.
     */
    @Subcomponent
    public interface OnboardActivitySubcomponent extends AndroidInjector<OnboardActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<OnboardActivity> {
        }
    }
}
