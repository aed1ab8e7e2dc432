/*
 * Exposes DPlusPaymentViewModel_HiltModules.KeyModule.provide as a single shared factory so Dagger
 * can read the view model's key string.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DPlusPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DPlusPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide returned null, Dagger's null check would throw instead of letting a null key into
    // the set. This provide returns a literal, so it never does.
    return Preconditions.checkNotNullFromProvides(DPlusPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded; create always returns this same object.
     */
    private static final DPlusPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DPlusPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
