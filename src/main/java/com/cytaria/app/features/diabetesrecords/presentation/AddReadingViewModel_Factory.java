/*
 * Builds AddReadingViewModel for Dagger from the AddDiabetesUseCase, toast and string-resource
 * managers, configuration and the MixPanelProvider. All five are held as providers and fetched
 * only when get runs, once per call, then passed to newInstance in the constructor's order. Unlike
 * AddHBA1CViewModel_Factory, the use case comes first and the string resources third, so edits
 * must follow this class's own order.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import com.cytaria.app.features.diabetesrecords.core.AddDiabetesUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.CytariaConfigurationProvider;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReadingViewModel_Factory implements Factory<AddReadingViewModel> {
  /**
   * Named for adding a reading but typed as a provider of AddDiabetesUseCase; newInstance calls
   * the same dependency addDiabetesUseCase.
   */
  private final Provider<AddDiabetesUseCase> addReadingUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  /**
   * A Provider wrapping a CytariaConfigurationProvider; get resolves it to the configuration
   * object handed to the view model.
   */
  private final Provider<CytariaConfigurationProvider> configurationProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public AddReadingViewModel_Factory(Provider<AddDiabetesUseCase> addReadingUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<CytariaConfigurationProvider> configurationProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.addReadingUseCaseProvider = addReadingUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.configurationProvider = configurationProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public AddReadingViewModel get() {
    // Five provider lookups per call, each made in field order.
    return newInstance(addReadingUseCaseProvider.get(), toastManagerProvider.get(), stringResourceManagerProvider.get(), configurationProvider.get(), mixPanelProvider.get());
  }

  public static AddReadingViewModel_Factory create(
      Provider<AddDiabetesUseCase> addReadingUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<CytariaConfigurationProvider> configurationProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new AddReadingViewModel_Factory(addReadingUseCaseProvider, toastManagerProvider, stringResourceManagerProvider, configurationProvider, mixPanelProvider);
  }

  /**
   * Takes ready instances in constructor order and just forwards them, so callers holding all five
   * instances can skip the providers.
   */
  public static AddReadingViewModel newInstance(AddDiabetesUseCase addDiabetesUseCase,
      ToastManager toastManager, StringResourceManager stringResourceManager,
      CytariaConfigurationProvider configurationProvider, MixPanelProvider mixPanelProvider) {
    return new AddReadingViewModel(addDiabetesUseCase, toastManager, stringResourceManager, configurationProvider, mixPanelProvider);
  }
}
