/*
 * Supplies PartnerShopProductDataSource instances to Dagger. The constructor or create stores an
 * ApiService provider, and get asks that provider for a value and passes it to newInstance, which
 * calls the data source constructor. The static newInstance also builds an instance from an
 * ApiService the caller already holds.
 */
package com.cytaria.app.activities.expressDelivery.datasource;

import com.cytaria.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerShopProductDataSource_Factory implements Factory<PartnerShopProductDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  public PartnerShopProductDataSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PartnerShopProductDataSource get() {
    // Each get call builds a new data source, since this factory caches nothing between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static PartnerShopProductDataSource_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PartnerShopProductDataSource_Factory(apiServiceProvider);
  }

  public static PartnerShopProductDataSource newInstance(ApiService apiService) {
    return new PartnerShopProductDataSource(apiService);
  }
}
