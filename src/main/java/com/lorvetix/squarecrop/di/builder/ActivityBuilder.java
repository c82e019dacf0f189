/*
 * Registers an injector for each listed activity in Dagger's Android injector map, so an activity
 * calling AndroidInjection.inject gets its fields from its own subcomponent, a child of whichever
 * component includes this module. Each abstract method pairs with a companion module in this
 * package named ActivityBuilder_ plus the capitalized method name, which holds the matching
 * subcomponent and its map binding.
 */
package com.lorvetix.squarecrop.di.builder;

import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.canvas.module.CanvasModule;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionActivity;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.home.template.TemplatePreviewActivity;
import com.lorvetix.squarecrop.ui.onboarding.OnboardActivity;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.result.ObscuraGridResultActivity;
import com.lorvetix.squarecrop.ui.result.ResultActivity;
import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    /**
     * An empty modules list means the subcomponent sees only bindings from the parent component.
     */
    @ContributesAndroidInjector(modules = {

    })
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = {

    })
    abstract OnboardActivity bindOnboardActivity();

    /**
     * The method's spelling sets the companion module's name: binResultActivity pairs with
     * ActivityBuilder_BinResultActivity, so renaming the method renames that class.
     */
    @ContributesAndroidInjector(modules = {

    })
    abstract ResultActivity binResultActivity();

    @ContributesAndroidInjector(modules = {

    })
    abstract TemplatePreviewActivity bindTemplatePreviewActivity();

    /**
     * CanvasModule is listed only for the three canvas activities, giving them bindings the others
     * lack.
     */
    @ContributesAndroidInjector(modules = {
            CanvasModule.class
    })
    abstract TemplateCanvasActivity bindTemplateCanvasActivity();

    @ContributesAndroidInjector(modules = {

    })
    abstract PaymentActivity bindPaymentActivity();

    @ContributesAndroidInjector(modules = {
            CanvasModule.class
    })
    abstract SlideCanvasActivity bindSlideCanvasActivity();
    @ContributesAndroidInjector(modules = {
            CanvasModule.class
    })
    abstract ObscuraCanvasActivity bindObscuraCanvasActivity();

    @ContributesAndroidInjector(modules = {

    })
    abstract ObscuraGridResultActivity bindObscuraGridResultActivity();

    @ContributesAndroidInjector(modules = {

    })
    abstract GridSelectionActivity bindGridSelectionActivity();

    @ContributesAndroidInjector(modules = {

    })
    abstract PrivacyPolicyActivity bindPrivacyPolicyActivity();

}
