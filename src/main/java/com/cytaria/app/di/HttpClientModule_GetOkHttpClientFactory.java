/*
 * Supplies the OkHttpClient built by HttpClientModule.INSTANCE.getOkHttpClient and rejects a null
 * result. The factory holds no state, so create always returns the one instance kept in
 * InstanceHolder, which is created on the holder's first use.
 */
package com.cytaria.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpClientModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return getOkHttpClient();
  }

  public static HttpClientModule_GetOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient getOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.getOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final HttpClientModule_GetOkHttpClientFactory INSTANCE = new HttpClientModule_GetOkHttpClientFactory();
  }
}
