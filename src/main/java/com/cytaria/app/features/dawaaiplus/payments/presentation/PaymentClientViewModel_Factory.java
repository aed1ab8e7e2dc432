/*
 * Builds PaymentClientViewModel objects from four providers: saved state, a toast manager, a
 * string-resource manager and MixPanel. The constructor only keeps the providers. get reads each
 * of them once and passes the values through newInstance to the view model's constructor, so every
 * get call yields a new view model. The static create mirrors the constructor, and newInstance
 * accepts values that have already been fetched.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentClientViewModel_Factory implements Factory<PaymentClientViewModel> {
  /**
   * Read only inside get, so the handle a view model receives is whatever this provider returns at
   * the time it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public PaymentClientViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public PaymentClientViewModel get() {
    // Arguments are fetched in the constructor's parameter order. An exception from any provider
    // stops the build before the view model exists.
    return newInstance(savedStateHandleProvider.get(), toastManagerProvider.get(), stringResourceManagerProvider.get(), mixPanelProvider.get());
  }

  public static PaymentClientViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new PaymentClientViewModel_Factory(savedStateHandleProvider, toastManagerProvider, stringResourceManagerProvider, mixPanelProvider);
  }

  /**
   * Forwards its four arguments unchanged and in order to the view model's constructor.
   */
  public static PaymentClientViewModel newInstance(SavedStateHandle savedStateHandle,
      ToastManager toastManager, StringResourceManager stringResourceManager,
      MixPanelProvider mixPanelProvider) {
    return new PaymentClientViewModel(savedStateHandle, toastManager, stringResourceManager, mixPanelProvider);
  }
}
