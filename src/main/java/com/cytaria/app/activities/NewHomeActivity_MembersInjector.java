/*
 * Dagger members injector for NewHomeActivity that holds three providers and, on injectMembers,
 * pulls one instance from each and assigns it straight to the activity's fields. The static inject
 * methods do the actual field writes, so they can also set a single field without a provider.
 * Because the fields are assigned directly, they must stay accessible from this package.
 */
package com.cytaria.app.activities;

import com.cytaria.app.features.dawaaiplus.service.DPlusApiService;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeActivity_MembersInjector implements MembersInjector<NewHomeActivity> {
  /**
   * Providers are stored unresolved; get() is called on every injectMembers, so whether the
   * activity receives a fresh or shared instance depends on each provider's scope.
   */
  private final Provider<DPlusApiService> dPlusApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  public NewHomeActivity_MembersInjector(Provider<DPlusApiService> dPlusApiServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.dPlusApiServiceProvider = dPlusApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static factory that returns the same object as the constructor.
   */
  public static MembersInjector<NewHomeActivity> create(
      Provider<DPlusApiService> dPlusApiServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new NewHomeActivity_MembersInjector(dPlusApiServiceProvider, apiServiceProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(NewHomeActivity instance) {
    injectDPlusApiService(instance, dPlusApiServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectDPlusApiService(NewHomeActivity instance,
      DPlusApiService dPlusApiService) {
    instance.dPlusApiService = dPlusApiService;
  }

  public static void injectApiService(NewHomeActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLocationManager(NewHomeActivity instance,
      UserLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
