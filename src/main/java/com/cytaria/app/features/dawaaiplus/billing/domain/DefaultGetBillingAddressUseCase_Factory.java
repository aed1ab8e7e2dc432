/*
 * Builds DefaultGetBillingAddressUseCase objects as a Dagger Factory from a DPlusRepository
 * provider and an ErrorStateMapper provider. The constructor or create stores both providers; get
 * resolves each one and newInstance passes the repository and then the mapper to the use case
 * constructor.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetBillingAddressUseCase_Factory implements Factory<DefaultGetBillingAddressUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultGetBillingAddressUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultGetBillingAddressUseCase get() {
    // No instance is cached here, so every call returns a separate use case built from whatever
    // the two providers return at that moment.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultGetBillingAddressUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultGetBillingAddressUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  public static DefaultGetBillingAddressUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultGetBillingAddressUseCase(repository, errorStateMapper);
  }
}
