/*
 * Sets the apiService field of an ExpressDeliveryProductDetailsFragment for Dagger. Create or the
 * constructor stores the ApiService provider, and injectMembers pulls one value from that provider
 * per call and passes it to the static injectApiService.
 */
package com.cytaria.app.activities.expressDelivery;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressDeliveryProductDetailsFragment_MembersInjector implements MembersInjector<ExpressDeliveryProductDetailsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ExpressDeliveryProductDetailsFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ExpressDeliveryProductDetailsFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new ExpressDeliveryProductDetailsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ExpressDeliveryProductDetailsFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ExpressDeliveryProductDetailsFragment instance,
      ApiService apiService) {
    // The field is written directly, so it must not be private, and whatever the provider
    // returned, null included, is kept.
    instance.apiService = apiService;
  }
}
