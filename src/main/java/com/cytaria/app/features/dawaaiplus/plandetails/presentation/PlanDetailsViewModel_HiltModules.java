/*
 * Binds PlanDetailsViewModel into the string-keyed ViewModel map and adds its fully qualified
 * class name to a string set. The graph can then both look the instance up and know that the key
 * exists.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanDetailsViewModel_HiltModules {
  private PlanDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding adds no logic; it only exposes the concrete view model under its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel")
    public abstract ViewModel binds(PlanDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel";
    }
  }
}
