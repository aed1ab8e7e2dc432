/*
 * Turns HealthRecordModule.providesAPIService into a Factory for HealthRecordAPIService. The
 * factory keeps the module instance, because the method is called on it, plus a Retrofit provider;
 * each get fetches a Retrofit and asks the module to build the service from it.
 */
package com.cytaria.app.features.diabetesrecords.di;

import com.cytaria.app.features.diabetesrecords.api.HealthRecordAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HealthRecordModule_ProvidesAPIServiceFactory implements Factory<HealthRecordAPIService> {
  private final HealthRecordModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HealthRecordModule_ProvidesAPIServiceFactory(HealthRecordModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthRecordAPIService get() {
    return providesAPIService(module, retrofitProvider.get());
  }

  public static HealthRecordModule_ProvidesAPIServiceFactory create(HealthRecordModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HealthRecordModule_ProvidesAPIServiceFactory(module, retrofitProvider);
  }

  public static HealthRecordAPIService providesAPIService(HealthRecordModule instance,
      Retrofit retrofit) {
    // Throws if the module returns null, so a null service never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesAPIService(retrofit));
  }
}
