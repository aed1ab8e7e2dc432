/*
 * Serves SubscribedViewModel's class-name key as a Factory<String>. Its single instance lives in
 * InstanceHolder and is created on the first call to create().
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscribedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The non-null check on the module result throws immediately rather than letting a null into the
   * key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscribedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscribedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
