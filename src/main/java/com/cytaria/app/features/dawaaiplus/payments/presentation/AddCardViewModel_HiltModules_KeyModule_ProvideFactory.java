/*
 * Wraps AddCardViewModel_HiltModules.KeyModule.provide as a shared, stateless factory so Dagger
 * can read the view model's key string.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check throws if provide returns null. This provide returns a string constant,
    // so the check always passes.
    return Preconditions.checkNotNullFromProvides(AddCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The only factory object; create returns it, and it is built when InstanceHolder is first
     * loaded.
     */
    private static final AddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
