/*
 * Builds DPlusPaymentViewModel objects from seven providers, which cover saved state, the two
 * payment use cases, toast and string-resource managers, configuration and MixPanel. The
 * constructor stores the providers, and get reads each once and hands the values to newInstance,
 * which calls the view model's constructor. The use cases are requested by the ConfirmOrderUseCase
 * and GetAllPaymentMethodsUseCase types, so the implementation actually received is whatever the
 * supplied providers return. create and the public constructor do the same thing; create is the
 * static entry point that wiring code calls.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.features.dawaaiplus.payments.domain.ConfirmOrderUseCase;
import com.cytaria.app.features.dawaaiplus.payments.domain.GetAllPaymentMethodsUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.CytariaConfigurationProvider;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DPlusPaymentViewModel_Factory implements Factory<DPlusPaymentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed as GetAllPaymentMethodsUseCase rather than a concrete class, so the view model never
   * names an implementation directly.
   */
  private final Provider<GetAllPaymentMethodsUseCase> getAllPaymentMethodsUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  /**
   * Typed as ConfirmOrderUseCase in the same way; its instances come from whichever provider is
   * passed in.
   */
  private final Provider<ConfirmOrderUseCase> confirmOrderUseCaseProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  /**
   * Despite its name, this field is a Provider wrapping CytariaConfigurationProvider, so get must
   * be called on it to reach the configuration object.
   */
  private final Provider<CytariaConfigurationProvider> configurationProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public DPlusPaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllPaymentMethodsUseCase> getAllPaymentMethodsUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ConfirmOrderUseCase> confirmOrderUseCaseProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<CytariaConfigurationProvider> configurationProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAllPaymentMethodsUseCaseProvider = getAllPaymentMethodsUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.confirmOrderUseCaseProvider = confirmOrderUseCaseProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.configurationProvider = configurationProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public DPlusPaymentViewModel get() {
    // Each provider is read once per call, in constructor order. For example, two get calls yield
    // two view models, and whether their use cases are shared depends on the providers' scopes.
    return newInstance(savedStateHandleProvider.get(), getAllPaymentMethodsUseCaseProvider.get(), toastManagerProvider.get(), confirmOrderUseCaseProvider.get(), stringResourceManagerProvider.get(), configurationProvider.get(), mixPanelProvider.get());
  }

  public static DPlusPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllPaymentMethodsUseCase> getAllPaymentMethodsUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ConfirmOrderUseCase> confirmOrderUseCaseProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<CytariaConfigurationProvider> configurationProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new DPlusPaymentViewModel_Factory(savedStateHandleProvider, getAllPaymentMethodsUseCaseProvider, toastManagerProvider, confirmOrderUseCaseProvider, stringResourceManagerProvider, configurationProvider, mixPanelProvider);
  }

  /**
   * The parameter order here must match the view model's constructor exactly, because the
   * arguments are passed through positionally.
   */
  public static DPlusPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAllPaymentMethodsUseCase getAllPaymentMethodsUseCase, ToastManager toastManager,
      ConfirmOrderUseCase confirmOrderUseCase, StringResourceManager stringResourceManager,
      CytariaConfigurationProvider configurationProvider, MixPanelProvider mixPanelProvider) {
    return new DPlusPaymentViewModel(savedStateHandle, getAllPaymentMethodsUseCase, toastManager, confirmOrderUseCase, stringResourceManager, configurationProvider, mixPanelProvider);
  }
}
