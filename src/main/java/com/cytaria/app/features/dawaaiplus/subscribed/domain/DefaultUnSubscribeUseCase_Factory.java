/*
 * Builds DefaultUnSubscribeUseCase from a DPlusRepository and an ErrorStateMapper, the same pair
 * the subscribed use case takes. The providers are stored at construction and resolved only inside
 * get(), so each get() yields a new use case built from whatever instances the providers return.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUnSubscribeUseCase_Factory implements Factory<DefaultUnSubscribeUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultUnSubscribeUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultUnSubscribeUseCase get() {
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultUnSubscribeUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultUnSubscribeUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  /**
   * Shared constructor call for get() and for callers that already hold both dependencies; keep
   * the argument order in step with the use case constructor.
   */
  public static DefaultUnSubscribeUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultUnSubscribeUseCase(repository, errorStateMapper);
  }
}
