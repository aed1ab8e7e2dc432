/*
 * Sets the apiService field of an ExpressDeliveryElasticSearchFragment under Dagger's
 * MembersInjector contract. Create or the constructor keeps the ApiService provider, and each
 * injectMembers call takes one value from it and passes that value to the static injectApiService.
 */
package com.cytaria.app.activities.expressDelivery;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressDeliveryElasticSearchFragment_MembersInjector implements MembersInjector<ExpressDeliveryElasticSearchFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ExpressDeliveryElasticSearchFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ExpressDeliveryElasticSearchFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new ExpressDeliveryElasticSearchFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ExpressDeliveryElasticSearchFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ExpressDeliveryElasticSearchFragment instance,
      ApiService apiService) {
    // Direct assignment needs a non-private field, and a null from the provider is stored as is.
    instance.apiService = apiService;
  }
}
