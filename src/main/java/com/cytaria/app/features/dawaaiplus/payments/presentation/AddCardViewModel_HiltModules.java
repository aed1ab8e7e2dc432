/*
 * Registers AddCardViewModel with Hilt's view-model lookup. The binds module adds it to a
 * string-keyed map of ViewModel bindings, and the key module adds the same string to a set of
 * known keys, so both must keep an identical class-name string.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCardViewModel_HiltModules {
  private AddCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name, and it must stay equal to the
     * string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel")
    public abstract ViewModel binds(AddCardViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's key to a set, so the set gains one entry for each view model
     * that is registered this way.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel";
    }
  }
}
