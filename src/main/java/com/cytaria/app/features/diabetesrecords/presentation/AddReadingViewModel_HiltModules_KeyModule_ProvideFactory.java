/*
 * Wraps the AddReadingViewModel key from KeyModule as a Factory<String>; create always returns the
 * same factory, held in a lazily loaded class.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddReadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(AddReadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddReadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
