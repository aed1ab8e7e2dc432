/*
 * Supplies the BillingDetailsViewModel key string from KeyModule as a Dagger Factory, through one
 * shared stateless instance.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create call, so the shared instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(BillingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
