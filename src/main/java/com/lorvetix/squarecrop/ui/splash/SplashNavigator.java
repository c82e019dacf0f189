/*
 * Click targets SplashViewModel calls; SplashActivity implements them as screen launches.
 */
package com.lorvetix.squarecrop.ui.splash;

public interface SplashNavigator {
    void navigateToGaleryScreen();

    void navigateToGridScreen();

    void navigateToSettingsScreen();

    void navigateToLayoutSelector();
}
