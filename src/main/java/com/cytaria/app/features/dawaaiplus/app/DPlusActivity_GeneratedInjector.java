/*
 * Declares one method that hands a DPlusActivity over for member injection.
 */
package com.cytaria.app.features.dawaaiplus.app;

public interface DPlusActivity_GeneratedInjector {
  void injectDPlusActivity(DPlusActivity dPlusActivity);
}
