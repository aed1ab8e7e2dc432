/*
 * Builds DefaultGetAllCitiesUseCase objects as a Dagger Factory from a DPlusRepository provider
 * and an ErrorStateMapper provider. Both providers are stored once; get resolves them and
 * newInstance forwards the values, repository first, to the use case constructor.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetAllCitiesUseCase_Factory implements Factory<DefaultGetAllCitiesUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultGetAllCitiesUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultGetAllCitiesUseCase get() {
    // Every call builds a new use case; any sharing of the repository or mapper comes only from
    // how their providers are scoped.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultGetAllCitiesUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultGetAllCitiesUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  public static DefaultGetAllCitiesUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultGetAllCitiesUseCase(repository, errorStateMapper);
  }
}
