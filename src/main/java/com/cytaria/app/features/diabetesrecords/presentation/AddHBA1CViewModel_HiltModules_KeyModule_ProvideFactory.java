/*
 * Exposes the AddHBA1CViewModel key from KeyModule as a Factory<String>, shared through one lazily
 * created instance returned by create.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHBA1CViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddHBA1CViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if provide ever returns null, since Dagger treats @Provides
    // results as non-null by default.
    return Preconditions.checkNotNullFromProvides(AddHBA1CViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddHBA1CViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHBA1CViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
