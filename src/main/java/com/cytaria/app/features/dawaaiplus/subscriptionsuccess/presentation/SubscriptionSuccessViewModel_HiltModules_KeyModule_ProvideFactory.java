/*
 * Wraps KeyModule.provide as a Factory<String>: get and the static provide both return the
 * SubscriptionSuccessViewModel key, and create returns one shared instance.
 */
package com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the module hands back null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(SubscriptionSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
