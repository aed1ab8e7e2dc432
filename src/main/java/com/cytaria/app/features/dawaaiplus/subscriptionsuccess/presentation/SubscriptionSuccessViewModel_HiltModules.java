/*
 * Registers SubscriptionSuccessViewModel through Dagger multibindings in two modules: KeyModule
 * adds its class name to a String set, and BindsModule enters the view model into a ViewModel map
 * under that same name.
 */
package com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionSuccessViewModel_HiltModules {
  private SubscriptionSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, or the set and the map hold different
      // keys for the same view model.
      return "com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel")
    public abstract ViewModel binds(SubscriptionSuccessViewModel vm);
  }
}
