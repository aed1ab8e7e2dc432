/*
 * Registers AddAddressViewModel with Hilt through two Dagger modules: BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddAddressViewModel_HiltModules {
  private AddAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel")
    public abstract ViewModel binds(AddAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so this set entry names the map entry for the view
      // model.
      return "com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel";
    }
  }
}
