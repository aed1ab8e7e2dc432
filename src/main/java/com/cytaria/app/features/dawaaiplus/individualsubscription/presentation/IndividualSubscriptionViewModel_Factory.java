/*
 * Supplies IndividualSubscriptionViewModel to Dagger from providers of SavedStateHandle,
 * StringResourceManager and MixPanelProvider. get() resolves each provider in that order when it
 * is called and passes the results to newInstance(), which calls the constructor. create() only
 * wraps the three providers, and newInstance() accepts dependencies that are already built.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndividualSubscriptionViewModel_Factory implements Factory<IndividualSubscriptionViewModel> {
  /**
   * The handle is resolved on every get(), so each new view model receives whatever handle the
   * provider yields at that moment, not one captured when the factory was made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public IndividualSubscriptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public IndividualSubscriptionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), stringResourceManagerProvider.get(), mixPanelProvider.get());
  }

  public static IndividualSubscriptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new IndividualSubscriptionViewModel_Factory(savedStateHandleProvider, stringResourceManagerProvider, mixPanelProvider);
  }

  /**
   * The argument order (handle, string manager, MixPanelProvider) must match the constructor it
   * calls.
   */
  public static IndividualSubscriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      StringResourceManager stringResourceManager, MixPanelProvider mixPanelProvider) {
    return new IndividualSubscriptionViewModel(savedStateHandle, stringResourceManager, mixPanelProvider);
  }
}
