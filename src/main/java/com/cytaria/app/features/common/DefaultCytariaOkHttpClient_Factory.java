/*
 * Produces DefaultCytariaOkHttpClient objects by reading an OkHttpClient and a Gson from the held
 * providers on every get call. create binds the providers into a new factory, and get routes
 * through newInstance, so both paths end in the same constructor call.
 */
package com.cytaria.app.features.common;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Constructs DefaultCytariaOkHttpClient directly from an OkHttpClient and Gson, with no null check
 * on the constructed result.
 */
public final class DefaultCytariaOkHttpClient_Factory implements Factory<DefaultCytariaOkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public DefaultCytariaOkHttpClient_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultCytariaOkHttpClient get() {
    // The client is read before Gson; because both providers are queried per call, each result
    // gets whatever those providers hand out at that moment, shared or new.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static DefaultCytariaOkHttpClient_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultCytariaOkHttpClient_Factory(clientProvider, gsonProvider);
  }

  public static DefaultCytariaOkHttpClient newInstance(OkHttpClient client, Gson gson) {
    return new DefaultCytariaOkHttpClient(client, gson);
  }
}
