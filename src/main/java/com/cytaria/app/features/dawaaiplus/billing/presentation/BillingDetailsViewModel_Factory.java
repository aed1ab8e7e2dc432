/*
 * Creates BillingDetailsViewModel instances as a Dagger Factory from five providers: a
 * SavedStateHandle, the get-billing-address use case, a toast manager, a string resource manager
 * and a MixPanelProvider. The constructor or create stores the providers, get resolves each of
 * them, and newInstance passes the values to the view model constructor in the same order.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.features.dawaaiplus.billing.domain.GetBillingAddressUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingDetailsViewModel_Factory implements Factory<BillingDetailsViewModel> {
  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so this factory
   * holds no saved state itself; each get call takes whatever handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetBillingAddressUseCase> getBillingAddressUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public BillingDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBillingAddressUseCase> getBillingAddressUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBillingAddressUseCaseProvider = getBillingAddressUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public BillingDetailsViewModel get() {
    // All five providers are read on every call, so each call yields a separate view model
    // instance.
    return newInstance(savedStateHandleProvider.get(), getBillingAddressUseCaseProvider.get(), toastManagerProvider.get(), stringResourceManagerProvider.get(), mixPanelProvider.get());
  }

  public static BillingDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBillingAddressUseCase> getBillingAddressUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new BillingDetailsViewModel_Factory(savedStateHandleProvider, getBillingAddressUseCaseProvider, toastManagerProvider, stringResourceManagerProvider, mixPanelProvider);
  }

  /**
   * Direct construction path with already resolved values; nothing in this method checks them for
   * null.
   */
  public static BillingDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBillingAddressUseCase getBillingAddressUseCase, ToastManager toastManager,
      StringResourceManager stringResourceManager, MixPanelProvider mixPanelProvider) {
    return new BillingDetailsViewModel(savedStateHandle, getBillingAddressUseCase, toastManager, stringResourceManager, mixPanelProvider);
  }
}
