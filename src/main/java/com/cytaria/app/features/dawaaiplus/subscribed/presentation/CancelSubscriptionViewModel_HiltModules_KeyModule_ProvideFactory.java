/*
 * Adapts KeyModule.provide for CancelSubscriptionViewModel into a Factory. Because it has no
 * fields, every create() call returns the one instance built lazily in InstanceHolder.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast with an exception if the module method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
