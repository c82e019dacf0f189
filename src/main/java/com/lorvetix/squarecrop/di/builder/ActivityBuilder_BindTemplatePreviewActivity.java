/*
 * Registers TemplatePreviewActivity's injector subcomponent, which installs no modules and so
 * draws every dependency from its parent component.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.home.template.TemplatePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTemplatePreviewActivity.TemplatePreviewActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindTemplatePreviewActivity {
    private ActivityBuilder_BindTemplatePreviewActivity() {}

    /**
     * The subcomponent Builder is the map value; each injection of the activity asks it for a new
     * subcomponent instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(TemplatePreviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        TemplatePreviewActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface TemplatePreviewActivitySubcomponent extends AndroidInjector<TemplatePreviewActivity> {
        /**
         * Extends AndroidInjector.Builder so the activity instance is seeded and bound inside the
         * subcomponent.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TemplatePreviewActivity> {
        }
    }
}
