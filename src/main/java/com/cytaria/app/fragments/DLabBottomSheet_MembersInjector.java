/*
 * Dagger MembersInjector for DLabBottomSheet: injectMembers pulls a UserLocationManager from the
 * provider and assigns it to the sheet's locationManager field through the static
 * injectLocationManager. The provider is asked on every injectMembers call, so its scoping decides
 * whether sheets share one instance.
 */
package com.cytaria.app.fragments;

import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DLabBottomSheet_MembersInjector implements MembersInjector<DLabBottomSheet> {
  private final Provider<UserLocationManager> locationManagerProvider;

  public DLabBottomSheet_MembersInjector(Provider<UserLocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<DLabBottomSheet> create(
      Provider<UserLocationManager> locationManagerProvider) {
    return new DLabBottomSheet_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(DLabBottomSheet instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(DLabBottomSheet instance,
      UserLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
