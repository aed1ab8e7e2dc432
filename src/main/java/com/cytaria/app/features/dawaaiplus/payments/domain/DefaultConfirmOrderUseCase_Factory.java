/*
 * Builds DefaultConfirmOrderUseCase objects for Dagger. The factory keeps one provider per
 * constructor argument, and each get call pulls a repository and an error-state mapper from them
 * and passes both to the use case's constructor. The static create and newInstance methods let
 * wiring code build the factory, or the use case itself, without going through get.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultConfirmOrderUseCase_Factory implements Factory<DefaultConfirmOrderUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultConfirmOrderUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultConfirmOrderUseCase get() {
    // Both providers are asked again on every call, in constructor order. Whether the same
    // repository is shared across calls depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultConfirmOrderUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultConfirmOrderUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  public static DefaultConfirmOrderUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultConfirmOrderUseCase(repository, errorStateMapper);
  }
}
