/*
 * Exposes PaymentClientViewModel_HiltModules.KeyModule.provide as one shared, stateless factory so
 * Dagger can obtain the view model's key string.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check guards against a provides method returning null. Here the value is a
    // string constant, so it always passes.
    return Preconditions.checkNotNullFromProvides(PaymentClientViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first load of InstanceHolder and returned by every create call, since the factory
     * holds no state.
     */
    private static final PaymentClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentClientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
