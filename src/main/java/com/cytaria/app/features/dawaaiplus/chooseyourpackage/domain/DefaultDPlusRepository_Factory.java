/*
 * Creates DefaultDPlusRepository for Dagger from a provider of DPlusApiService. get() resolves the
 * service when it is called and hands it to newInstance(), so each call yields a new repository.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain;

import com.cytaria.app.features.dawaaiplus.service.DPlusApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDPlusRepository_Factory implements Factory<DefaultDPlusRepository> {
  private final Provider<DPlusApiService> apiServiceProvider;

  public DefaultDPlusRepository_Factory(Provider<DPlusApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DefaultDPlusRepository get() {
    // The service provider is read only here and not in the constructor, so a factory can be built
    // before the service itself is resolved.
    return newInstance(apiServiceProvider.get());
  }

  public static DefaultDPlusRepository_Factory create(
      Provider<DPlusApiService> apiServiceProvider) {
    return new DefaultDPlusRepository_Factory(apiServiceProvider);
  }

  public static DefaultDPlusRepository newInstance(DPlusApiService apiService) {
    return new DefaultDPlusRepository(apiService);
  }
}
