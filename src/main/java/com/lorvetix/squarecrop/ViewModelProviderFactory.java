package com.lorvetix.squarecrop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionViewModel;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;
import com.lorvetix.squarecrop.ui.onboarding.OnboardingViewModel;
import com.lorvetix.squarecrop.ui.payment.PaymentViewModel;
import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyViewModel;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ViewModel factory that builds each known view model with the shared scheduler provider and data
 * manager. create tests the requested class against six view model types in a fixed order and
 * returns a new instance of the first match. Any request that matches none of them throws.
 */
@Singleton
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {


    /**
     * Every view model this factory creates gets these same two objects.
     */
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    @Inject
    public ViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is this exact class or a supertype of it. So a
        // request for ViewModel.class itself matches here first and yields an
        // ObscuraCanvasViewmodel. For that reason, the order of these checks decides which view
        // model a broad type gets.
        if (modelClass.isAssignableFrom(ObscuraCanvasViewmodel.class)) {
            //noinspection unchecked
            return (T) new ObscuraCanvasViewmodel(schedulerProvider,dataManager);
        }
        if (modelClass.isAssignableFrom(PrivacyPolicyViewModel.class)) {
            //noinspection unchecked
            return (T) new PrivacyPolicyViewModel(schedulerProvider,dataManager);
        }
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(schedulerProvider,dataManager);
        }
        if (modelClass.isAssignableFrom(GridSelectionViewModel.class)) {
            //noinspection unchecked
            return (T) new GridSelectionViewModel(schedulerProvider,dataManager);
        }
        if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            //noinspection unchecked
            return (T) new PaymentViewModel(schedulerProvider,dataManager);
        }
        if (modelClass.isAssignableFrom(OnboardingViewModel.class)) {
            //noinspection unchecked
            return (T) new OnboardingViewModel(schedulerProvider,dataManager);
        }

        // A class matched by none of the checks above, including an unlisted subclass of a listed
        // view model, ends here with its name in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
