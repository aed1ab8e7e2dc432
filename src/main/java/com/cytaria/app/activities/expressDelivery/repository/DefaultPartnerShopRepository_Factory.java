package com.cytaria.app.activities.expressDelivery.repository;

import com.cytaria.app.activities.expressDelivery.datasource.PartnerShopProductDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository through its constructor, taking the data source from a provider.
 */
public final class DefaultPartnerShopRepository_Factory implements Factory<DefaultPartnerShopRepository> {
  private final Provider<PartnerShopProductDataSource> dataSourceProvider;

  public DefaultPartnerShopRepository_Factory(
      Provider<PartnerShopProductDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DefaultPartnerShopRepository get() {
    // The repository asks the data source provider again for each paging source it needs.
    return newInstance(dataSourceProvider);
  }

  public static DefaultPartnerShopRepository_Factory create(
      Provider<PartnerShopProductDataSource> dataSourceProvider) {
    return new DefaultPartnerShopRepository_Factory(dataSourceProvider);
  }

  /**
   * Builds an instance directly from a data source provider the caller already holds.
   */
  public static DefaultPartnerShopRepository newInstance(
      Provider<PartnerShopProductDataSource> dataSource) {
    return new DefaultPartnerShopRepository(dataSource);
  }
}
