/*
 * Declares the one method through which a component injects a MarketStoreProductListingFragment.
 */
package com.cytaria.app.activities.expressDelivery;

public interface MarketStoreProductListingFragment_GeneratedInjector {
  void injectMarketStoreProductListingFragment(
      MarketStoreProductListingFragment marketStoreProductListingFragment);
}
