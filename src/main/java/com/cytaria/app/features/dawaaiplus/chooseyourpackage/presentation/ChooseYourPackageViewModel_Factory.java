/*
 * Supplies ChooseYourPackageViewModel to Dagger from providers of the use case, ToastManager and
 * MixPanelProvider. The factory holds only providers. get() resolves all three when it is called
 * and builds a new view model through newInstance(). create() gives provider-based construction,
 * and newInstance() accepts ready-made dependencies.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation;

import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.ChooseYourPackageUseCase;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseYourPackageViewModel_Factory implements Factory<ChooseYourPackageViewModel> {
  private final Provider<ChooseYourPackageUseCase> chooseYourPackageUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public ChooseYourPackageViewModel_Factory(
      Provider<ChooseYourPackageUseCase> chooseYourPackageUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<MixPanelProvider> mixPanelProvider) {
    this.chooseYourPackageUseCaseProvider = chooseYourPackageUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public ChooseYourPackageViewModel get() {
    // The providers are resolved in order: use case, then ToastManager, then MixPanelProvider. If
    // any provider throws, the exception propagates and no view model is built.
    return newInstance(chooseYourPackageUseCaseProvider.get(), toastManagerProvider.get(), mixPanelProvider.get());
  }

  public static ChooseYourPackageViewModel_Factory create(
      Provider<ChooseYourPackageUseCase> chooseYourPackageUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<MixPanelProvider> mixPanelProvider) {
    return new ChooseYourPackageViewModel_Factory(chooseYourPackageUseCaseProvider, toastManagerProvider, mixPanelProvider);
  }

  /**
   * The argument order (use case, ToastManager, MixPanelProvider) must stay in step with the
   * ChooseYourPackageViewModel constructor it calls.
   */
  public static ChooseYourPackageViewModel newInstance(
      ChooseYourPackageUseCase chooseYourPackageUseCase, ToastManager toastManager,
      MixPanelProvider mixPanelProvider) {
    return new ChooseYourPackageViewModel(chooseYourPackageUseCase, toastManager, mixPanelProvider);
  }
}
