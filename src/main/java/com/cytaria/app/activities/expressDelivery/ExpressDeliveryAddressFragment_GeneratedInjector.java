/*
 * Declares the one method through which a component injects an ExpressDeliveryAddressFragment.
 */
package com.cytaria.app.activities.expressDelivery;

public interface ExpressDeliveryAddressFragment_GeneratedInjector {
  void injectExpressDeliveryAddressFragment(ExpressDeliveryAddressFragment expressDeliveryAddressFragment);
}
