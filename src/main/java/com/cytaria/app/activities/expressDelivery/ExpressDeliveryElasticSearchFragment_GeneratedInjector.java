/*
 * Declares the one method through which a component injects an
 * ExpressDeliveryElasticSearchFragment.
 */
package com.cytaria.app.activities.expressDelivery;

public interface ExpressDeliveryElasticSearchFragment_GeneratedInjector {
  void injectExpressDeliveryElasticSearchFragment(
      ExpressDeliveryElasticSearchFragment expressDeliveryElasticSearchFragment);
}
