/*
 * Gives the slider fragment the same wiring. The module installs an injector subcomponent and
 * binds its builder into the multibound map of fragment injector factories, keyed by the
 * fragment's class, which is how injection finds the right factory at runtime. The private
 * constructor stops the module from being instantiated.
 */
package com.lorvetix.squarecrop.ui.canvas.module;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.ui.carousel.ImageHomeSliderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CanvasModule_ProvideImageHomeSliderFragment.ImageHomeSliderFragmentSubcomponent.class)
public abstract class CanvasModule_ProvideImageHomeSliderFragment {
    private CanvasModule_ProvideImageHomeSliderFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(ImageHomeSliderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ImageHomeSliderFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ImageHomeSliderFragmentSubcomponent extends AndroidInjector<ImageHomeSliderFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageHomeSliderFragment> {}
    }
}
