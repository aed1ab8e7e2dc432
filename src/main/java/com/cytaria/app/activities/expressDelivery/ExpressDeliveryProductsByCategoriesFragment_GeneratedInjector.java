/*
 * Declares the one method through which a component injects an
 * ExpressDeliveryProductsByCategoriesFragment instance.
 */
package com.cytaria.app.activities.expressDelivery;

public interface ExpressDeliveryProductsByCategoriesFragment_GeneratedInjector {
  void injectExpressDeliveryProductsByCategoriesFragment(
      ExpressDeliveryProductsByCategoriesFragment expressDeliveryProductsByCategoriesFragment);
}
