/*
 * Supplies DefaultGetAllPaymentMethodsUseCase objects by taking a repository, an error-state
 * mapper and a PaymentMethodsMapper from three providers and passing them to the use case's
 * constructor. create wraps the providers in a factory, and newInstance builds a use case from
 * values already in hand. get combines the two steps.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain;

import com.cytaria.app.base.ErrorStateMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetAllPaymentMethodsUseCase_Factory implements Factory<DefaultGetAllPaymentMethodsUseCase> {
  private final Provider<DPlusRepository> repositoryProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  /**
   * The mapper comes through a provider like the other two arguments, so a test or module can
   * substitute its own PaymentMethodsMapper.
   */
  private final Provider<PaymentMethodsMapper> mapperProvider;

  public DefaultGetAllPaymentMethodsUseCase_Factory(Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider,
      Provider<PaymentMethodsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultGetAllPaymentMethodsUseCase get() {
    // Calls each provider once per get, in the same order as the constructor's parameters; a new
    // use case is built each time.
    return newInstance(repositoryProvider.get(), errorStateMapperProvider.get(), mapperProvider.get());
  }

  public static DefaultGetAllPaymentMethodsUseCase_Factory create(
      Provider<DPlusRepository> repositoryProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider,
      Provider<PaymentMethodsMapper> mapperProvider) {
    return new DefaultGetAllPaymentMethodsUseCase_Factory(repositoryProvider, errorStateMapperProvider, mapperProvider);
  }

  public static DefaultGetAllPaymentMethodsUseCase newInstance(DPlusRepository repository,
      ErrorStateMapper errorStateMapper, PaymentMethodsMapper mapper) {
    return new DefaultGetAllPaymentMethodsUseCase(repository, errorStateMapper, mapper);
  }
}
