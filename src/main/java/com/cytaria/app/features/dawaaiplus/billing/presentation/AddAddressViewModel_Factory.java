/*
 * Creates AddAddressViewModel instances as a Dagger Factory from seven providers: use cases for
 * areas, cities and regions, a toast manager, a string resource manager, the add-billing-address
 * use case and a MixPanelProvider. The providers are captured at construction, directly or through
 * create, and are read only when get runs. get resolves one value from each and forwards them
 * through newInstance to the view model constructor in the order of its parameter list.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation;

import com.cytaria.app.features.dawaaiplus.billing.domain.AddBillingAddressUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllAreasUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllCitiesUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllRegionsUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<GetAllAreasUseCase> getAllAreasUseCaseProvider;

  private final Provider<GetAllCitiesUseCase> getAllCitiesUseCaseProvider;

  private final Provider<GetAllRegionsUseCase> getAllRegionsUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<AddBillingAddressUseCase> addBillingAddressUseCaseProvider;

  /**
   * Holds a Provider of MixPanelProvider; calling get on it yields the MixPanelProvider instance
   * that is handed to the view model.
   */
  private final Provider<MixPanelProvider> mixPanelProvider;

  public AddAddressViewModel_Factory(Provider<GetAllAreasUseCase> getAllAreasUseCaseProvider,
      Provider<GetAllCitiesUseCase> getAllCitiesUseCaseProvider,
      Provider<GetAllRegionsUseCase> getAllRegionsUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<AddBillingAddressUseCase> addBillingAddressUseCaseProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.getAllAreasUseCaseProvider = getAllAreasUseCaseProvider;
    this.getAllCitiesUseCaseProvider = getAllCitiesUseCaseProvider;
    this.getAllRegionsUseCaseProvider = getAllRegionsUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.addBillingAddressUseCaseProvider = addBillingAddressUseCaseProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // Resolves all seven providers on each call, left to right, so every call builds a new view
    // model, and any dependency whose provider is unscoped is also new per call.
    return newInstance(getAllAreasUseCaseProvider.get(), getAllCitiesUseCaseProvider.get(), getAllRegionsUseCaseProvider.get(), toastManagerProvider.get(), stringResourceManagerProvider.get(), addBillingAddressUseCaseProvider.get(), mixPanelProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory each time and caches nothing.
   */
  public static AddAddressViewModel_Factory create(
      Provider<GetAllAreasUseCase> getAllAreasUseCaseProvider,
      Provider<GetAllCitiesUseCase> getAllCitiesUseCaseProvider,
      Provider<GetAllRegionsUseCase> getAllRegionsUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<AddBillingAddressUseCase> addBillingAddressUseCaseProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new AddAddressViewModel_Factory(getAllAreasUseCaseProvider, getAllCitiesUseCaseProvider, getAllRegionsUseCaseProvider, toastManagerProvider, stringResourceManagerProvider, addBillingAddressUseCaseProvider, mixPanelProvider);
  }

  /**
   * Takes already resolved dependencies, so a view model can be built without any providers; it
   * adds nothing beyond the constructor call.
   */
  public static AddAddressViewModel newInstance(GetAllAreasUseCase getAllAreasUseCase,
      GetAllCitiesUseCase getAllCitiesUseCase, GetAllRegionsUseCase getAllRegionsUseCase,
      ToastManager toastManager, StringResourceManager stringResourceManager,
      AddBillingAddressUseCase addBillingAddressUseCase, MixPanelProvider mixPanelProvider) {
    return new AddAddressViewModel(getAllAreasUseCase, getAllCitiesUseCase, getAllRegionsUseCase, toastManager, stringResourceManager, addBillingAddressUseCase, mixPanelProvider);
  }
}
