/*
 * Declares the hook through which the dependency graph fills a CancellationSuccessDialog's
 * injected members.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

public interface CancellationSuccessDialog_GeneratedInjector {
  void injectCancellationSuccessDialog(CancellationSuccessDialog cancellationSuccessDialog);
}
