/*
 * Registers ChooseYourPackageViewModel with Hilt. BindsModule places the view model into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. Neither module can be instantiated, because both hold only binding declarations.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseYourPackageViewModel_HiltModules {
  private ChooseYourPackageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide() are identical, and both identify
     * the same view model, so a rename must change both.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel")
    public abstract ViewModel binds(ChooseYourPackageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel";
    }
  }
}
