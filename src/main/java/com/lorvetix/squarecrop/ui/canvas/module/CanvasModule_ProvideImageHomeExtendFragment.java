/*
 * Dagger Android module for the extend fragment. It installs a subcomponent whose builder serves
 * as that fragment's injector factory, and puts it into the fragment injector map under the
 * fragment's class. Injecting the fragment looks up this entry by class and fills in its members.
 */
package com.lorvetix.squarecrop.ui.canvas.module;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.ui.canvas.ImageHomeExtendFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CanvasModule_ProvideImageHomeExtendFragment.ImageHomeExtendFragmentSubcomponent.class)
public abstract class CanvasModule_ProvideImageHomeExtendFragment {
    private CanvasModule_ProvideImageHomeExtendFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(ImageHomeExtendFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ImageHomeExtendFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ImageHomeExtendFragmentSubcomponent extends AndroidInjector<ImageHomeExtendFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageHomeExtendFragment> {}
    }
}
