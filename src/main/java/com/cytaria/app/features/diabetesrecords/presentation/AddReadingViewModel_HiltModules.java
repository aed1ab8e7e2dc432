/*
 * Registers AddReadingViewModel through two Dagger modules: KeyModule puts its fully qualified
 * name in a String set, while BindsModule binds the view model into a ViewModel map keyed by that
 * name.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddReadingViewModel_HiltModules {
  private AddReadingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep equal to the @StringKey on BindsModule.binds; the compiler does not link the two
      // strings.
      return "com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel")
    public abstract ViewModel binds(AddReadingViewModel vm);
  }
}
