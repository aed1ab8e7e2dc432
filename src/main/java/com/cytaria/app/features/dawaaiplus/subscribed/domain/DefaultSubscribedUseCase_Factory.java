/*
 * Creates DefaultSubscribedUseCase by taking one DPlusRepository and one ErrorStateMapper from the
 * stored providers on each get(). create() returns a new factory on every call rather than a
 * shared one, since each factory keeps the provider pair its caller passed in.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSubscribedUseCase_Factory implements Factory<DefaultSubscribedUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultSubscribedUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultSubscribedUseCase get() {
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultSubscribedUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultSubscribedUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  /**
   * This static path skips the providers, for callers that supply the dependencies directly. get()
   * delegates here as well, so both routes build the use case the same way.
   */
  public static DefaultSubscribedUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultSubscribedUseCase(repository, errorStateMapper);
  }
}
