/*
 * Builds AddCardViewModel objects from five providers: a saved-state handle, a public-key
 * provider, a toast manager, a string-resource manager and a MixPanel provider. The constructor
 * only stores the providers, and nothing is fetched until get runs. get then reads each provider
 * once and passes the values through newInstance to the view model's constructor. The static
 * create builds the factory from providers, and newInstance builds a view model from values
 * already fetched.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;
import com.cytaria.app.providers.PublicKeyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  /**
   * The SavedStateHandle is taken from a provider rather than stored as a value, so each view
   * model built receives whatever handle the provider returns at the time get is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PublicKeyProvider> publicKeyProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public AddCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublicKeyProvider> publicKeyProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.publicKeyProvider = publicKeyProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Arguments are fetched left to right, in the order the view model's constructor declares
    // them. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), publicKeyProvider.get(), toastManagerProvider.get(), stringResourceManagerProvider.get(), mixPanelProvider.get());
  }

  public static AddCardViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublicKeyProvider> publicKeyProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new AddCardViewModel_Factory(savedStateHandleProvider, publicKeyProvider, toastManagerProvider, stringResourceManagerProvider, mixPanelProvider);
  }

  /**
   * Passes its arguments straight to the constructor. Callers that hold values rather than
   * providers use this to skip the factory's stored providers.
   */
  public static AddCardViewModel newInstance(SavedStateHandle savedStateHandle,
      PublicKeyProvider publicKeyProvider, ToastManager toastManager,
      StringResourceManager stringResourceManager, MixPanelProvider mixPanelProvider) {
    return new AddCardViewModel(savedStateHandle, publicKeyProvider, toastManager, stringResourceManager, mixPanelProvider);
  }
}
