/*
 * Exposes the class-name string from DefaultViewModel_HiltModules.KeyModule.provide as a factory,
 * throwing through checkNotNullFromProvides if it were null. Holding no state, it is shared as the
 * single instance kept in InstanceHolder and returned by create.
 */
package com.cytaria.app.features.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DefaultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DefaultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
