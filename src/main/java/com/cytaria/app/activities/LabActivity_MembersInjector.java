/*
 * Fills the userLocationManager field of a LabActivity for Dagger: create or the constructor keeps
 * the provider, and injectMembers asks it for a value on each call and passes it to the static
 * setter, which can also be called on its own.
 */
package com.cytaria.app.activities;

import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabActivity_MembersInjector implements MembersInjector<LabActivity> {
    private final Provider<UserLocationManager> userLocationManagerProvider;

    public LabActivity_MembersInjector(Provider<UserLocationManager> userLocationManagerProvider) {
        this.userLocationManagerProvider = userLocationManagerProvider;
    }

    public static MembersInjector<LabActivity> create(Provider<UserLocationManager> userLocationManagerProvider) {
        return new LabActivity_MembersInjector(userLocationManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LabActivity instance) {
        injectUserLocationManager(instance, this.userLocationManagerProvider.get());
    }

    public static void injectUserLocationManager(LabActivity instance, UserLocationManager userLocationManager) {
        // A direct field write from another class, so the field cannot be private.
        instance.userLocationManager = userLocationManager;
    }
}
