/*
 * Registers DefaultViewModel for view model lookup in two parts: KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same string key. The two strings are written separately, so a rename must update
 * both.
 */
package com.cytaria.app.features.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DefaultViewModel_HiltModules {
  private DefaultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.common.DefaultViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.common.DefaultViewModel")
    public abstract ViewModel binds(DefaultViewModel vm);
  }
}
