/*
 * Exposes KeyModule's class-name string as a stateless Factory; a single shared instance is handed
 * out, and each get() rechecks that the module method returned non-null.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorporatePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CorporatePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CorporatePlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CorporatePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorporatePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
