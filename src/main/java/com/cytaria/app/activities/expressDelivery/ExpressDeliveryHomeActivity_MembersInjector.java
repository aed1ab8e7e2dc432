/*
 * Sets the apiService and locationManager fields of an ExpressDeliveryHomeActivity under Dagger's
 * MembersInjector contract. The constructor or create stores one provider per field. Each
 * injectMembers call asks both providers for a value and routes each value through the matching
 * static setter, which writes the field directly.
 */
package com.cytaria.app.activities.expressDelivery;

import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressDeliveryHomeActivity_MembersInjector implements MembersInjector<ExpressDeliveryHomeActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  public ExpressDeliveryHomeActivity_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ExpressDeliveryHomeActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new ExpressDeliveryHomeActivity_MembersInjector(apiServiceProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(ExpressDeliveryHomeActivity instance) {
    // Here the API service is set before the location manager, the reverse of the address
    // fragment's order, and both are set once this method returns.
    injectApiService(instance, apiServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectApiService(ExpressDeliveryHomeActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLocationManager(ExpressDeliveryHomeActivity instance,
      UserLocationManager locationManager) {
    // Direct assignment means the field cannot be private, and a null value is stored without a
    // check.
    instance.locationManager = locationManager;
  }
}
