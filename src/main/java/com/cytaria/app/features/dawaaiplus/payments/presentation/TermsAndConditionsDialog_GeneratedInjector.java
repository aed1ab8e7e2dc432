/*
 * Declares the hook through which injection fills the fields of a TermsAndConditionsDialog passed
 * to it.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

public interface TermsAndConditionsDialog_GeneratedInjector {
  void injectTermsAndConditionsDialog(TermsAndConditionsDialog termsAndConditionsDialog);
}
