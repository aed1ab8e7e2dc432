/*
 * Wraps KeyModule.provide as a Factory for the PlanDetailsViewModel key. It holds no state, so
 * create() always returns the one lazily built instance.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method throws here through checkNotNullFromProvides instead of entering
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
