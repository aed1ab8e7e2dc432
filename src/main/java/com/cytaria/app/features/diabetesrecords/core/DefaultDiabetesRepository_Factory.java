/*
 * Creates DefaultDiabetesRepository for Dagger from a HealthRecordAPIService; each get reads the
 * service provider once and passes the result straight to the constructor.
 */
package com.cytaria.app.features.diabetesrecords.core;

import com.cytaria.app.features.diabetesrecords.api.HealthRecordAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDiabetesRepository_Factory implements Factory<DefaultDiabetesRepository> {
  /**
   * Resolved on every get, not at construction, so the service need not exist when this factory is
   * made.
   */
  private final Provider<HealthRecordAPIService> apiServiceProvider;

  public DefaultDiabetesRepository_Factory(
      Provider<HealthRecordAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DefaultDiabetesRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DefaultDiabetesRepository_Factory create(
      Provider<HealthRecordAPIService> apiServiceProvider) {
    return new DefaultDiabetesRepository_Factory(apiServiceProvider);
  }

  public static DefaultDiabetesRepository newInstance(HealthRecordAPIService apiService) {
    return new DefaultDiabetesRepository(apiService);
  }
}
