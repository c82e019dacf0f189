/*
 * Sets HomeActivity's factory field from a Provider of ViewModelProviderFactory. injectMembers
 * asks the provider for a factory on every call, so each injection gets whatever instance the
 * provider returns at that moment.
 */
package com.lorvetix.squarecrop.ui.home;

import com.lorvetix.squarecrop.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<ViewModelProviderFactory> factoryProvider;

    public HomeActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<ViewModelProviderFactory> factoryProvider) {
        return new HomeActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Static, so a factory can be assigned directly without a provider; it writes the field as
     * given.
     */
    public static void injectFactory(HomeActivity instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }
}
