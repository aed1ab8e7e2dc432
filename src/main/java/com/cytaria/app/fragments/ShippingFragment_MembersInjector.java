/*
 * Assigns ShippingFragment's apiService and locationManager from two providers. create and the
 * constructor only store the providers. injectMembers calls get on each, apiService first and then
 * locationManager, and passes each result to its own static setter.
 */
package com.cytaria.app.fragments;

import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.UserLocationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShippingFragment_MembersInjector implements MembersInjector<ShippingFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  public ShippingFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ShippingFragment> create(Provider<ApiService> apiServiceProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new ShippingFragment_MembersInjector(apiServiceProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(ShippingFragment instance) {
    // Each field gets its own get call, so one provider failing stops injection before the second
    // field is set.
    injectApiService(instance, apiServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.ShippingFragment.apiService")
  public static void injectApiService(ShippingFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.ShippingFragment.locationManager")
  public static void injectLocationManager(ShippingFragment instance,
      UserLocationManager locationManager) {
    // Both setters write fields directly, so apiService and locationManager must stay non-private
    // and in this package.
    instance.locationManager = locationManager;
  }
}
