/*
 * Supplies a Retrofit object by taking an OkHttpClient from its provider and passing it to
 * HttpClientModule.INSTANCE.createRetrofitInstance.
 */
package com.cytaria.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpClientModule_CreateRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpClientModule_CreateRetrofitInstanceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return createRetrofitInstance(okHttpClientProvider.get());
  }

  public static HttpClientModule_CreateRetrofitInstanceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpClientModule_CreateRetrofitInstanceFactory(okHttpClientProvider);
  }

  public static Retrofit createRetrofitInstance(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so a missing Retrofit fails here
    // rather than reaching the code that asked for it; each get call also asks the client provider
    // again.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.createRetrofitInstance(okHttpClient));
  }
}
