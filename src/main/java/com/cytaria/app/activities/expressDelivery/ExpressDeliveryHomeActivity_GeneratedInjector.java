/*
 * Declares the one method through which a component injects an ExpressDeliveryHomeActivity.
 */
package com.cytaria.app.activities.expressDelivery;

public interface ExpressDeliveryHomeActivity_GeneratedInjector {
  void injectExpressDeliveryHomeActivity(ExpressDeliveryHomeActivity expressDeliveryHomeActivity);
}
