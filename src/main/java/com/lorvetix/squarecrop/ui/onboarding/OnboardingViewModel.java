/*
 * View model for onboarding; its one action records through the DataManager that the user has
 * paid.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.ui.base.BaseViewModel;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

public class OnboardingViewModel extends BaseViewModel<IOnboardingInterface> {
    public OnboardingViewModel(SchedulerProvider schedulerProvider, DataManager dataManager) {
        super(schedulerProvider, dataManager);
    }


    /**
     * Called by OnboardActivity only after the payment screen returns RESULT_OK.
     */
    public void setPayment() {
        getDataManager().setIsPaidUser(true);
    }

}
