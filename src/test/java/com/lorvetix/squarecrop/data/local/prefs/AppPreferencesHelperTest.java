/*
 * Builds AppPreferencesHelper through the generated Dagger factories, with the app's context and
 * preference name, and checks that a fresh install is not a paid user.
 */
package com.lorvetix.squarecrop.data.local.prefs;

import static org.junit.Assert.assertFalse;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.di.module.AppModule;
import com.lorvetix.squarecrop.di.module.AppModule_ProvideContextFactory;
import com.lorvetix.squarecrop.di.module.AppModule_ProvidePreferenceNameFactory;

import dagger.internal.InstanceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesHelperTest extends RobolectricTestBase {

    @Test
    public void freshInstallIsNotPaid() {
        AppModule module = new AppModule();
        // The module's own preference-name factory makes this helper read the same preferences
        // file the app uses.
        PreferencesHelper prefs = AppPreferencesHelper_Factory.create(
                AppModule_ProvideContextFactory.create(module, InstanceFactory.create(RuntimeEnvironment.getApplication())),
                AppModule_ProvidePreferenceNameFactory.create(module)).get();
        assertFalse(prefs.isPaidUser());
    }
}
