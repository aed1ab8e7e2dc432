/*
 * Creates DefaultGetDiabetesReadingUseCase for Dagger from three dependencies: a
 * DiabetesRepository, an ErrorStateMapper and a CytariaConfigurationProvider. Each get asks all
 * three providers in that order and hands the results to newInstance, so one factory can yield
 * many use cases, each with whatever instances the providers return at that time.
 */
package com.cytaria.app.features.diabetesrecords.core;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.providers.CytariaConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetDiabetesReadingUseCase_Factory implements Factory<DefaultGetDiabetesReadingUseCase> {
  private final Provider<DiabetesRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  /**
   * Despite the name, this field is a Provider that yields a CytariaConfigurationProvider; get
   * unwraps it once per use case built.
   */
  private final Provider<CytariaConfigurationProvider> configurationProvider;

  public DefaultGetDiabetesReadingUseCase_Factory(Provider<DiabetesRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider,
      Provider<CytariaConfigurationProvider> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DefaultGetDiabetesReadingUseCase get() {
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get(), configurationProvider.get());
  }

  public static DefaultGetDiabetesReadingUseCase_Factory create(
      Provider<DiabetesRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider,
      Provider<CytariaConfigurationProvider> configurationProvider) {
    return new DefaultGetDiabetesReadingUseCase_Factory(repositoryProvider, errorStateMapperProvider, configurationProvider);
  }

  /**
   * Forwards ready instances to the constructor in the same order get uses; it adds no null
   * checks.
   */
  public static DefaultGetDiabetesReadingUseCase newInstance(DiabetesRepository repository,
      ErrorStateMapper errorStateMapper, CytariaConfigurationProvider configurationProvider) {
    return new DefaultGetDiabetesReadingUseCase(repository, errorStateMapper, configurationProvider);
  }
}
