/*
 * Creates DefaultDiabetesReadingUseCase for Dagger, pulling a DiabetesRepository and an
 * ErrorStateMapper from its providers at the moment get is called rather than when the factory is
 * built.
 */
package com.cytaria.app.features.diabetesrecords.core;

import com.cytaria.app.base.ErrorStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDiabetesReadingUseCase_Factory implements Factory<DefaultDiabetesReadingUseCase> {
  private final Provider<DiabetesRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  public DefaultDiabetesReadingUseCase_Factory(Provider<DiabetesRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
  }

  @Override
  public DefaultDiabetesReadingUseCase get() {
    // The repository is fetched before the error mapper, matching the parameter order of
    // newInstance and the use case constructor.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get());
  }

  public static DefaultDiabetesReadingUseCase_Factory create(
      Provider<DiabetesRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider) {
    return new DefaultDiabetesReadingUseCase_Factory(repositoryProvider, errorStateMapperProvider);
  }

  /**
   * Shared by get and by callers holding concrete dependencies; it adds no checks of its own.
   */
  public static DefaultDiabetesReadingUseCase newInstance(DiabetesRepository repository,
      ErrorStateMapper errorStateMapper) {
    return new DefaultDiabetesReadingUseCase(repository, errorStateMapper);
  }
}
