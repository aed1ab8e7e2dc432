/*
 * Declares the hook through which injection fills the fields of an AddCardDialog passed to it.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

public interface AddCardDialog_GeneratedInjector {
  void injectAddCardDialog(AddCardDialog addCardDialog);
}
