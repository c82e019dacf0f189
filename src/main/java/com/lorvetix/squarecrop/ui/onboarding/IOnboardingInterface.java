/*
 * Empty navigator type parameter for OnboardingViewModel; it declares no callbacks.
 */
package com.lorvetix.squarecrop.ui.onboarding;

public interface IOnboardingInterface {

}
