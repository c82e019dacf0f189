/*
 * Dagger module whose two ContributesAndroidInjector methods give the slider fragment and the
 * extend fragment each their own injector subcomponent, so each can have its members injected.
 */
package com.lorvetix.squarecrop.ui.canvas.module;

import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;
import com.lorvetix.squarecrop.ui.carousel.ImageHomeSliderFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CanvasModule {

    @ContributesAndroidInjector
    abstract ImageHomeSliderFragment provideImageHomeSliderFragment();

    @ContributesAndroidInjector
    abstract ImageHomeExtendFragment provideImageHomeExtendFragment();

}
