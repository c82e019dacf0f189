/*
 * View model for the privacy policy screen. Its back-button handler forwards to the navigator's
 * navigateToHome, so a navigator must be set before the handler runs.
 */
package com.lorvetix.squarecrop.ui.settings;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.ui.base.BaseViewModel;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

public class PrivacyPolicyViewModel extends BaseViewModel<PrivacyPolicyNavigator> {

    public PrivacyPolicyViewModel(SchedulerProvider schedulerProvider, DataManager dataManager) {
        super(schedulerProvider, dataManager);
    }

    public void handleBackButtonClick(){
        getNavigator().navigateToHome();
    }
}
