/*
 * Builds PlanDetailsViewModel from three providers: a SavedStateHandle, a StringResourceManager
 * and a MixPanelProvider. The constructor and create() only store the providers. Nothing is
 * resolved until get(), which pulls one value from each provider and passes them to newInstance.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailsViewModel_Factory implements Factory<PlanDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public PlanDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on each
   * provider's scope, not on this factory.
   */
  @Override
  public PlanDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), stringResourceManagerProvider.get(), mixPanelProvider.get());
  }

  public static PlanDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new PlanDetailsViewModel_Factory(savedStateHandleProvider, stringResourceManagerProvider, mixPanelProvider);
  }

  /**
   * This is the direct construction path for a caller that already holds the three dependencies.
   * The argument order must match the view model constructor.
   */
  public static PlanDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      StringResourceManager stringResourceManager, MixPanelProvider mixPanelProvider) {
    return new PlanDetailsViewModel(savedStateHandle, stringResourceManager, mixPanelProvider);
  }
}
