/*
 * Registers CancelSubscriptionViewModel for string-keyed lookup. BindsModule puts the instance
 * into the ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelSubscriptionViewModel_HiltModules {
  private CancelSubscriptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel")
    public abstract ViewModel binds(CancelSubscriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel";
    }
  }
}
