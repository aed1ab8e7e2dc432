/*
 * Registers TermsAndConditionsViewModel with Hilt's view-model lookup. One module maps the view
 * model's class-name string to it in a ViewModel map, and the other adds the same string to a key
 * set, so the two literals must not drift apart.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsAndConditionsViewModel_HiltModules {
  private TermsAndConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name; it has to stay equal to KeyModule.provide's
     * return value for the lookup to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel")
    public abstract ViewModel binds(TermsAndConditionsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's key as one entry in a set of strings shared by every view model
     * registered this way.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel";
    }
  }
}
