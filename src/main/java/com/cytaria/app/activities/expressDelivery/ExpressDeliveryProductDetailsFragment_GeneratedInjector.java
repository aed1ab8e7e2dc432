/*
 * Declares the one method through which a component injects an
 * ExpressDeliveryProductDetailsFragment.
 */
package com.cytaria.app.activities.expressDelivery;

public interface ExpressDeliveryProductDetailsFragment_GeneratedInjector {
  void injectExpressDeliveryProductDetailsFragment(
      ExpressDeliveryProductDetailsFragment expressDeliveryProductDetailsFragment);
}
