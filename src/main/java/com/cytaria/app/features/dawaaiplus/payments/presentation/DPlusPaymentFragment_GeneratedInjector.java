/*
 * Declares the hook through which injection fills the fields of a DPlusPaymentFragment passed to
 * it.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

public interface DPlusPaymentFragment_GeneratedInjector {
  void injectDPlusPaymentFragment(DPlusPaymentFragment dPlusPaymentFragment);
}
