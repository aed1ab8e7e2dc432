/*
 * Builds AddHBA1CViewModel for Dagger from five dependencies: string resources, toast display, the
 * AddHBA1CUseCase, configuration and the MixPanelProvider. The factory stores a provider for each
 * and defers every lookup to get, which calls all five providers and passes their values to
 * newInstance in the constructor's order. Each get thus produces a separate view model; the
 * dependencies inside it are shared only if their providers return shared instances.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import com.cytaria.app.features.diabetesrecords.core.AddHBA1CUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.CytariaConfigurationProvider;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHBA1CViewModel_Factory implements Factory<AddHBA1CViewModel> {
  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<AddHBA1CUseCase> addHBA1CUseCaseProvider;

  /**
   * Holds a Provider of CytariaConfigurationProvider, not the configuration provider itself; the
   * field name leaves out the outer wrapper.
   */
  private final Provider<CytariaConfigurationProvider> configurationProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public AddHBA1CViewModel_Factory(Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AddHBA1CUseCase> addHBA1CUseCaseProvider,
      Provider<CytariaConfigurationProvider> configurationProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.addHBA1CUseCaseProvider = addHBA1CUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public AddHBA1CViewModel get() {
    // Argument order here must follow newInstance, string resources first and mixpanel last; the
    // types differ, so a swap fails to compile rather than misrouting a dependency.
    return newInstance(stringResourceManagerProvider.get(), toastManagerProvider.get(), addHBA1CUseCaseProvider.get(), configurationProvider.get(), mixPanelProvider.get());
  }

  public static AddHBA1CViewModel_Factory create(
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AddHBA1CUseCase> addHBA1CUseCaseProvider,
      Provider<CytariaConfigurationProvider> configurationProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new AddHBA1CViewModel_Factory(stringResourceManagerProvider, toastManagerProvider, addHBA1CUseCaseProvider, configurationProvider, mixPanelProvider);
  }

  /**
   * Usable with ready instances, bypassing the providers entirely.
   */
  public static AddHBA1CViewModel newInstance(StringResourceManager stringResourceManager,
      ToastManager toastManager, AddHBA1CUseCase addHBA1CUseCase,
      CytariaConfigurationProvider configurationProvider, MixPanelProvider mixPanelProvider) {
    return new AddHBA1CViewModel(stringResourceManager, toastManager, addHBA1CUseCase, configurationProvider, mixPanelProvider);
  }
}
