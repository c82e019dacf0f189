/*
 * Callback the privacy policy view model uses to request home navigation.
 */
package com.lorvetix.squarecrop.ui.settings;

public interface PrivacyPolicyNavigator {

    void navigateToHome();
}
