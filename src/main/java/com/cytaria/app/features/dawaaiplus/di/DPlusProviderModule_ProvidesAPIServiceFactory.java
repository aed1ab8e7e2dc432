/*
 * Supplies DPlusApiService to Dagger by calling DPlusProviderModule.providesAPIService with a
 * Retrofit taken from its provider. This factory also holds the module instance itself, so
 * create() needs that object. Each get() reads the Retrofit provider again before calling the
 * module method, so every call passes through the module.
 */
package com.cytaria.app.features.dawaaiplus.di;

import com.cytaria.app.features.dawaaiplus.service.DPlusApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DPlusProviderModule_ProvidesAPIServiceFactory implements Factory<DPlusApiService> {
  private final DPlusProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DPlusProviderModule_ProvidesAPIServiceFactory(DPlusProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DPlusApiService get() {
    return providesAPIService(module, retrofitProvider.get());
  }

  public static DPlusProviderModule_ProvidesAPIServiceFactory create(DPlusProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DPlusProviderModule_ProvidesAPIServiceFactory(module, retrofitProvider);
  }

  public static DPlusApiService providesAPIService(DPlusProviderModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesAPIService(retrofit));
  }
}
