/*
 * Declares the one method a component implements to inject a SubscriptionSuccessDialog's
 * dependencies.
 */
package com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation;

public interface SubscriptionSuccessDialog_GeneratedInjector {
  void injectSubscriptionSuccessDialog(SubscriptionSuccessDialog subscriptionSuccessDialog);
}
