/*
 * Registers DiabetesViewModel through Dagger multibindings: KeyModule adds its fully qualified
 * name to a String set and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiabetesViewModel_HiltModules {
  /**
   * Private; the outer class only groups the two nested modules.
   */
  private DiabetesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds exactly.
      return "com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel")
    public abstract ViewModel binds(DiabetesViewModel vm);
  }
}
