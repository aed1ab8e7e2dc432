/*
 * Sets the locationManager and apiService fields of an ExpressDeliveryAddressFragment under
 * Dagger's MembersInjector contract. The constructor or create keeps one provider per field. Each
 * injectMembers call asks both providers for a value and hands each value to its static setter.
 */
package com.cytaria.app.activities.expressDelivery;

import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressDeliveryAddressFragment_MembersInjector implements MembersInjector<ExpressDeliveryAddressFragment> {
  private final Provider<UserLocationManager> locationManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ExpressDeliveryAddressFragment_MembersInjector(
      Provider<UserLocationManager> locationManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ExpressDeliveryAddressFragment> create(
      Provider<UserLocationManager> locationManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ExpressDeliveryAddressFragment_MembersInjector(locationManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ExpressDeliveryAddressFragment instance) {
    // The location manager is set first, then the API service, and both are in place when
    // injectMembers returns.
    injectLocationManager(instance, locationManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectLocationManager(ExpressDeliveryAddressFragment instance,
      UserLocationManager locationManager) {
    // This assigns the field directly, so the field must not be private, and any value, null
    // included, replaces the old one.
    instance.locationManager = locationManager;
  }

  public static void injectApiService(ExpressDeliveryAddressFragment instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }
}
