/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. create() always returns the one
 * instance held by a lazily loaded holder class. get() returns the view model's class-name key,
 * passed through checkNotNullFromProvides, which throws if the module returned null.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndividualSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IndividualSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IndividualSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IndividualSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndividualSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
