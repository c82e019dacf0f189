/*
 * Maps PaymentActivity.class to an injector subcomponent builder, so the activity's injected
 * fields are filled only from bindings of the parent component.
 */
package com.lorvetix.squarecrop.di.builder;

import android.app.Activity;

import com.lorvetix.squarecrop.ui.payment.PaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPaymentActivity {
    private ActivityBuilder_BindPaymentActivity() {}

    /**
     * Without this map entry, injecting PaymentActivity fails at run time because AndroidInjection
     * finds no factory bound for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(PaymentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        PaymentActivitySubcomponent.Builder builder
    );

    @Subcomponent
    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PaymentActivity> {
        }
    }
}
