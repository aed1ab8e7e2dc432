/*
 * Sets the apiService field of an ExpressDeliveryProductsByCategoriesFragment for Dagger. The
 * constructor or create keeps the ApiService provider, and each injectMembers call takes one value
 * from it and hands it to the static injectApiService.
 */
package com.cytaria.app.activities.expressDelivery;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressDeliveryProductsByCategoriesFragment_MembersInjector implements MembersInjector<ExpressDeliveryProductsByCategoriesFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ExpressDeliveryProductsByCategoriesFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ExpressDeliveryProductsByCategoriesFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new ExpressDeliveryProductsByCategoriesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ExpressDeliveryProductsByCategoriesFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ExpressDeliveryProductsByCategoriesFragment instance,
      ApiService apiService) {
    // This writes the field directly, so it must stay non-private, and it overwrites any earlier
    // value, null included.
    instance.apiService = apiService;
  }
}
