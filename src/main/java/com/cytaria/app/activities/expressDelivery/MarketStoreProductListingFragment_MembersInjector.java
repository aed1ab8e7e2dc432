/*
 * Sets the apiService field of a MarketStoreProductListingFragment for Dagger. Create or the
 * constructor stores the ApiService provider, and injectMembers asks it for one value per call and
 * passes that value on to the static injectApiService.
 */
package com.cytaria.app.activities.expressDelivery;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketStoreProductListingFragment_MembersInjector implements MembersInjector<MarketStoreProductListingFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public MarketStoreProductListingFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MarketStoreProductListingFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new MarketStoreProductListingFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MarketStoreProductListingFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MarketStoreProductListingFragment instance,
      ApiService apiService) {
    // Direct field write, so the field must not be private, and a null value is stored unchecked.
    instance.apiService = apiService;
  }
}
