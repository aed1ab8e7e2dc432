/*
 * Registers DPlusPaymentViewModel with Hilt's view-model lookup. One module puts it into a
 * string-keyed ViewModel map, and the other puts the same key string into a set of keys, so the
 * two strings must match.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DPlusPaymentViewModel_HiltModules {
  private DPlusPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's fully qualified class name. Changing it here without changing
     * KeyModule.provide would make the map key and the set key disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel")
    public abstract ViewModel binds(DPlusPaymentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's key to a shared string set, one entry per view model registered this
     * way.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel";
    }
  }
}
