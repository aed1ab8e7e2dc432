/*
 * Builds DefaultAddHBA1CUseCase for Dagger from a DiabetesRepository and an ErrorStateMapper. It
 * keeps providers rather than instances, so each get asks both providers again; whether two use
 * cases share one repository depends on how those providers are scoped.
 */
package com.cytaria.app.features.diabetesrecords.core;

import com.cytaria.app.base.ErrorStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAddHBA1CUseCase_Factory implements Factory<DefaultAddHBA1CUseCase> {
  private final Provider<DiabetesRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultAddHBA1CUseCase_Factory(Provider<DiabetesRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultAddHBA1CUseCase get() {
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultAddHBA1CUseCase_Factory create(
      Provider<DiabetesRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultAddHBA1CUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  /**
   * Takes ready instances and only forwards them to the constructor, letting code that already has
   * both dependencies skip the providers.
   */
  public static DefaultAddHBA1CUseCase newInstance(DiabetesRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultAddHBA1CUseCase(repository, errorStateMapper);
  }
}
