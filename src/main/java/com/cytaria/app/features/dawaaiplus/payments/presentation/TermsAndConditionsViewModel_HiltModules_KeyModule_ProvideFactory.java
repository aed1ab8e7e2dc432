/*
 * Exposes TermsAndConditionsViewModel_HiltModules.KeyModule.provide as a single stateless factory
 * so Dagger can read the view model's key string.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check would throw if provide returned null. provide returns a fixed literal,
    // so the check always passes and the string is returned unchanged.
    return Preconditions.checkNotNullFromProvides(TermsAndConditionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded; create hands back this same object every
     * time.
     */
    private static final TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
