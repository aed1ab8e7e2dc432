/*
 * Registers PaymentClientViewModel with Hilt's view-model lookup. The binds module maps a
 * class-name string to the view model, and the key module adds that same string to a set of keys,
 * so the two literals must stay identical.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentClientViewModel_HiltModules {
  private PaymentClientViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name and must equal the string
     * returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel")
    public abstract ViewModel binds(PaymentClientViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry, this view model's key, to the shared set of string keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel";
    }
  }
}
