/*
 * Fills two fields of an already constructed AddressDetailActivity, its UserLocationManager and
 * its ApiService, from the providers held here. injectMembers fetches both values and assigns them
 * through the static helpers, which write straight into the activity's fields, so those fields
 * must stay visible to this package. create only stores the providers, and nothing is assigned
 * until injectMembers runs.
 */
package com.cytaria.app.common;

import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailActivity_MembersInjector implements MembersInjector<AddressDetailActivity> {
  private final Provider<UserLocationManager> locationManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AddressDetailActivity_MembersInjector(
      Provider<UserLocationManager> locationManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AddressDetailActivity> create(
      Provider<UserLocationManager> locationManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AddressDetailActivity_MembersInjector(locationManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AddressDetailActivity instance) {
    // A fresh get is issued per injection, and the location manager is assigned before the API
    // service.
    injectLocationManager(instance, locationManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectLocationManager(AddressDetailActivity instance,
      UserLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectApiService(AddressDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
