/*
 * Creates SlideCanvasActivity's injector: a subcomponent carrying CanvasModule, registered in the
 * activity-keyed factory map so that injection for that class resolves here.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.canvas.module.CanvasModule;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindSlideCanvasActivity.SlideCanvasActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSlideCanvasActivity {
    private ActivityBuilder_BindSlideCanvasActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(SlideCanvasActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        SlideCanvasActivitySubcomponent.Builder builder
    );

    /**
     * CanvasModule's bindings are combined with the parent's; one that duplicates a parent binding
     * for the same key is a graph-build error.
     */
    @Subcomponent(
        modules = CanvasModule.class
    )
    public interface SlideCanvasActivitySubcomponent extends AndroidInjector<SlideCanvasActivity> {
        /**
         * The builder seeds the activity instance, then builds the subcomponent used for that one
         * injection.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SlideCanvasActivity> {
        }
    }
}
