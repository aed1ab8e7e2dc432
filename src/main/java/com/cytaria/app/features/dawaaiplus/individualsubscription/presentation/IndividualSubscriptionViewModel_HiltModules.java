/*
 * Registers IndividualSubscriptionViewModel with Hilt. BindsModule puts the view model into a map
 * of ViewModel keyed by its fully qualified class name. KeyModule contributes that same name to a
 * set of strings. Both modules have private constructors and are used only for their declarations.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IndividualSubscriptionViewModel_HiltModules {
  private IndividualSubscriptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must stay identical to the one returned by KeyModule.provide(), since both
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel")
    public abstract ViewModel binds(IndividualSubscriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel";
    }
  }
}
