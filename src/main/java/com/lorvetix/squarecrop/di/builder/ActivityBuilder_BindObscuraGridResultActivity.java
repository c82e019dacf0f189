/*
 * Registers ObscuraGridResultActivity's injector: the map entry below points Dagger's Android
 * injection at this subcomponent's builder when that activity asks to be injected.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindObscuraGridResultActivity.ObscuraGridResultActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindObscuraGridResultActivity {
    private ActivityBuilder_BindObscuraGridResultActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ObscuraGridResultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        ObscuraGridResultActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface ObscuraGridResultActivitySubcomponent extends AndroidInjector<ObscuraGridResultActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ObscuraGridResultActivity> {
        }
    }
}
