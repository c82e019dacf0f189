/*
 * Gives ObscuraCanvasActivity an injector subcomponent that, unlike the module-less activities,
 * installs CanvasModule, so those bindings are visible only while injecting this activity.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.canvas.module.CanvasModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindObscuraCanvasActivity.ObscuraCanvasActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindObscuraCanvasActivity {
    private ActivityBuilder_BindObscuraCanvasActivity() {}

    /**
     * Keyed by ObscuraCanvasActivity.class, so the map lookup made at injection time returns this
     * builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(ObscuraCanvasActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        ObscuraCanvasActivitySubcomponent.Builder builder
    );

    /**
     * Listing CanvasModule here rather than on the parent keeps its bindings out of other
     * activities' graphs.
     */
    @Subcomponent(
        modules = CanvasModule.class
    )
    public interface ObscuraCanvasActivitySubcomponent extends AndroidInjector<ObscuraCanvasActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ObscuraCanvasActivity> {
        }
    }
}
