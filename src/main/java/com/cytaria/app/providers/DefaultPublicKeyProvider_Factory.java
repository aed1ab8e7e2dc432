/*
 * Dagger factory producing DefaultPublicKeyProvider instances around a CytariaOkHttpClient. Each
 * get call pulls the client from clientProvider and constructs a new provider object, so whether
 * the client is shared depends on how clientProvider is scoped. newInstance skips the provider
 * when a client is already in hand.
 */
package com.cytaria.app.providers;

import com.cytaria.app.features.common.CytariaOkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPublicKeyProvider_Factory implements Factory<DefaultPublicKeyProvider> {
  private final Provider<CytariaOkHttpClient> clientProvider;

  public DefaultPublicKeyProvider_Factory(Provider<CytariaOkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DefaultPublicKeyProvider get() {
    return newInstance(clientProvider.get());
  }

  public static DefaultPublicKeyProvider_Factory create(
      Provider<CytariaOkHttpClient> clientProvider) {
    return new DefaultPublicKeyProvider_Factory(clientProvider);
  }

  public static DefaultPublicKeyProvider newInstance(CytariaOkHttpClient client) {
    return new DefaultPublicKeyProvider(client);
  }
}
