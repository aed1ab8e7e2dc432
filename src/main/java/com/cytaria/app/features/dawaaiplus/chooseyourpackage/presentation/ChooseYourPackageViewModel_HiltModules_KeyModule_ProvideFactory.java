/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. A single instance comes from a lazily
 * initialised holder class. Every get() returns the view model's class-name key after a null check
 * that throws if provide() returned null.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseYourPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseYourPackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseYourPackageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseYourPackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseYourPackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
