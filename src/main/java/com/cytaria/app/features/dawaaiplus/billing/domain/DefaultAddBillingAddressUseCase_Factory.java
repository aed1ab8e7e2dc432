/*
 * Builds DefaultAddBillingAddressUseCase objects as a Dagger Factory from a DPlusRepository
 * provider and an ErrorStateMapper provider. The constructor or create stores both providers; each
 * get call then pulls one value from each and hands them to newInstance, which calls the use case
 * constructor with the repository first and the mapper second.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAddBillingAddressUseCase_Factory implements Factory<DefaultAddBillingAddressUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultAddBillingAddressUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultAddBillingAddressUseCase get() {
    // Both providers are read on every call, so whether two use cases share one repository depends
    // on how those providers are scoped.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultAddBillingAddressUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultAddBillingAddressUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  public static DefaultAddBillingAddressUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultAddBillingAddressUseCase(repository, errorStateMapper);
  }
}
