/*
 * Declares the hook through which the dependency graph fills a CancelSubscriptionDialog's injected
 * members.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

public interface CancelSubscriptionDialog_GeneratedInjector {
  void injectCancelSubscriptionDialog(CancelSubscriptionDialog cancelSubscriptionDialog);
}
