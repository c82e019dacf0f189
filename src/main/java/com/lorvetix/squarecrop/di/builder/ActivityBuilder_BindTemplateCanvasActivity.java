/*
 * Gives TemplateCanvasActivity its own injector subcomponent with CanvasModule installed, matching
 * the ObscuraCanvas and SlideCanvas setups, and binds its builder into the activity-keyed factory
 * map.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.canvas.module.CanvasModule;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTemplateCanvasActivity.TemplateCanvasActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindTemplateCanvasActivity {
    /**
     * Holds bindings only; the private constructor blocks instances.
     */
    private ActivityBuilder_BindTemplateCanvasActivity() {}

    /**
     * The map key must stay unique; another binding keyed on TemplateCanvasActivity.class would
     * stop the Dagger graph from building.
     */
    @Binds
    @IntoMap
    @ActivityKey(TemplateCanvasActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        TemplateCanvasActivitySubcomponent.Builder builder
    );

    @Subcomponent(
        modules = CanvasModule.class
    )
    public interface TemplateCanvasActivitySubcomponent extends AndroidInjector<TemplateCanvasActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TemplateCanvasActivity> {
        }
    }
}
