/*
 * Builds DefaultChooseYourPackageUseCase for Dagger from three providers: the repository, the
 * error-state mapper and DPlusMapper. create() only stores the providers. Each get() pulls a value
 * from every provider and passes them to newInstance(), which calls the constructor.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultChooseYourPackageUseCase_Factory implements Factory<DefaultChooseYourPackageUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  private final Provider<DPlusMapper> mapperProvider;

  public DefaultChooseYourPackageUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider, Provider<DPlusMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultChooseYourPackageUseCase get() {
    // The providers are asked again on every call, so whether the repository or the mappers are
    // shared depends on how those providers behave, not on this factory. The use case returned is
    // always a new object.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get(), mapperProvider.get());
  }

  public static DefaultChooseYourPackageUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider, Provider<DPlusMapper> mapperProvider) {
    return new DefaultChooseYourPackageUseCase_Factory(repositoryProvider, errorStateMapperProvider, mapperProvider);
  }

  /**
   * Builds the use case directly, without going through providers. The argument order (repository,
   * error-state mapper, mapper) must match the constructor's order.
   */
  public static DefaultChooseYourPackageUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper, DPlusMapper mapper) {
    return new DefaultChooseYourPackageUseCase(repository, errorStateMapper, mapper);
  }
}
