/*
 * Makes SubscribedViewModel reachable by name. One module binds it into a ViewModel map keyed by
 * its fully qualified class name, and the other adds that same name to a string set.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscribedViewModel_HiltModules {
  private SubscribedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel")
    public abstract ViewModel binds(SubscribedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel";
    }
  }
}
