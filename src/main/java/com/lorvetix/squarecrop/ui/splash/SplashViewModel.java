/*
 * Forwards click handlers reachable from the layout bound in SplashActivity to the matching
 * SplashNavigator method. A navigator must be set first, or a handler call fails with a null
 * pointer.
 */
package com.lorvetix.squarecrop.ui.splash;

import androidx.lifecycle.ViewModel;

import timber.log.Timber;

public class SplashViewModel extends ViewModel {

    public SplashViewModel() {


    }

    /**
     * The view model can outlive its activity; SplashActivity replaces this reference in each
     * onCreate.
     */
    private SplashNavigator mSplashNavigator;

    public void setmSplashNavigator(SplashNavigator mSplashNavigator) {
        this.mSplashNavigator = mSplashNavigator;
    }

    public void handleGridButtonClick() {
        Timber.e("handleGridButtonClick");
        mSplashNavigator.navigateToGridScreen();
    }

    public void handleCanvasCLick() {
        Timber.e("handleCanvasCLick");

        mSplashNavigator.navigateToGaleryScreen();
    }

    public void handleLayoutClick() {
        mSplashNavigator.navigateToLayoutSelector();
    }

    public void handleSettingsButtonClick() {
        mSplashNavigator.navigateToSettingsScreen();
    }
}
