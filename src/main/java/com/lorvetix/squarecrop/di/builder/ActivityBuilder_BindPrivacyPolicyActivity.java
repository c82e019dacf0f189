/*
 * Supplies the per-activity injector for PrivacyPolicyActivity, reached through the activity-keyed
 * factory map that the parent component collects.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPrivacyPolicyActivity {
    private ActivityBuilder_BindPrivacyPolicyActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(PrivacyPolicyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        PrivacyPolicyActivitySubcomponent.Builder builder
    );

    /**
     * An empty subcomponent: with no modules, anything PrivacyPolicyActivity injects must already
     * be bound in an ancestor component, or the graph fails to build.
     */
    @Subcomponent
    public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> {
        }
    }
}
