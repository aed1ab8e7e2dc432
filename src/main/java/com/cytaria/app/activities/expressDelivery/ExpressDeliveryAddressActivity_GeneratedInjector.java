/*
 * Declares the one method through which a component injects an ExpressDeliveryAddressActivity.
 */
package com.cytaria.app.activities.expressDelivery;

public interface ExpressDeliveryAddressActivity_GeneratedInjector {
  void injectExpressDeliveryAddressActivity(ExpressDeliveryAddressActivity expressDeliveryAddressActivity);
}
