/*
 * Builds DiabetesViewModel for Dagger from four dependencies: string resources, toast display, the
 * GetDiabetesReadingUseCase and the MixPanelProvider. Unlike the two add view model factories, it
 * takes no configuration provider. Providers are stored at construction and each get calls all
 * four, in field order, then passes the results to newInstance, so every call yields a new view
 * model whose dependencies are shared only where the providers return shared instances.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

import com.cytaria.app.features.diabetesrecords.core.GetDiabetesReadingUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiabetesViewModel_Factory implements Factory<DiabetesViewModel> {
  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<GetDiabetesReadingUseCase> getDiabetesReadingUseCaseProvider;

  /**
   * Provider of the MixPanelProvider, resolved on each get like the other three.
   */
  private final Provider<MixPanelProvider> mixPanelProvider;

  public DiabetesViewModel_Factory(Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<GetDiabetesReadingUseCase> getDiabetesReadingUseCaseProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.getDiabetesReadingUseCaseProvider = getDiabetesReadingUseCaseProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public DiabetesViewModel get() {
    // The four lookups happen on every call; nothing is cached between calls.
    return newInstance(stringResourceManagerProvider.get(), toastManagerProvider.get(), getDiabetesReadingUseCaseProvider.get(), mixPanelProvider.get());
  }

  public static DiabetesViewModel_Factory create(
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<GetDiabetesReadingUseCase> getDiabetesReadingUseCaseProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new DiabetesViewModel_Factory(stringResourceManagerProvider, toastManagerProvider, getDiabetesReadingUseCaseProvider, mixPanelProvider);
  }

  /**
   * Forwards ready instances to the constructor unchanged, in the same order get uses.
   */
  public static DiabetesViewModel newInstance(StringResourceManager stringResourceManager,
      ToastManager toastManager, GetDiabetesReadingUseCase getDiabetesReadingUseCase,
      MixPanelProvider mixPanelProvider) {
    return new DiabetesViewModel(stringResourceManager, toastManager, getDiabetesReadingUseCase, mixPanelProvider);
  }
}
