/*
 * Declares the hook through which injection fills the fields of a PaymentWebClient passed to it.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

public interface PaymentWebClient_GeneratedInjector {
  void injectPaymentWebClient(PaymentWebClient paymentWebClient);
}
