/*
 * Registers BillingDetailsViewModel with Hilt through two Dagger modules: BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingDetailsViewModel_HiltModules {
  private BillingDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel")
    public abstract ViewModel binds(BillingDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so that the set entry and the map key name
      // the same view model.
      return "com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel";
    }
  }
}
