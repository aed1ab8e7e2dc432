/*
 * Adds AddHBA1CViewModel to Dagger multibindings: KeyModule contributes its fully qualified class
 * name to a String set, and BindsModule maps that name to the view model as a ViewModel.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddHBA1CViewModel_HiltModules {
  private AddHBA1CViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel")
    public abstract ViewModel binds(AddHBA1CViewModel vm);
  }
}
