/*
 * Exposes the class-name string from DPlusActivityViewModel_HiltModules.KeyModule.provide as a
 * factory, with checkNotNullFromProvides throwing on a null result. Because it keeps no state,
 * create always returns the single instance stored in InstanceHolder.
 */
package com.cytaria.app.features.dawaaiplus.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DPlusActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DPlusActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DPlusActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DPlusActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DPlusActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
