/*
 * Registers CorporatePlanViewModel through two Dagger modules. BindsModule puts the instance into
 * a string-keyed ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CorporatePlanViewModel_HiltModules {
  private CorporatePlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns are the same class name, so a rename must
     * change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel")
    public abstract ViewModel binds(CorporatePlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel";
    }
  }
}
