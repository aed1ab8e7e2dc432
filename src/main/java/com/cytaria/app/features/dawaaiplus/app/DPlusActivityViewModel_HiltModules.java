/*
 * Registers DPlusActivityViewModel for view model lookup: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule adds the view model to a ViewModel map
 * under the same string key. Both copies of the name are literals, so renaming or moving the class
 * must update each.
 */
package com.cytaria.app.features.dawaaiplus.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DPlusActivityViewModel_HiltModules {
  private DPlusActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel")
    public abstract ViewModel binds(DPlusActivityViewModel vm);
  }
}
