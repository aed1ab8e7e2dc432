/*
 * Declares one method through which the fragment receives its injected dependencies.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation;

public interface BillingDetailsFragment_GeneratedInjector {
  void injectBillingDetailsFragment(BillingDetailsFragment billingDetailsFragment);
}
