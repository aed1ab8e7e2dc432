/*
 * Turns a Retrofit object into an ApiService by passing it to
 * HttpClientModule.INSTANCE.provideRetrofitClient.
 */
package com.cytaria.app.di;

import com.cytaria.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpClientModule_ProvideRetrofitClientFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public HttpClientModule_ProvideRetrofitClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideRetrofitClient(retrofitProvider.get());
  }

  public static HttpClientModule_ProvideRetrofitClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HttpClientModule_ProvideRetrofitClientFactory(retrofitProvider);
  }

  public static ApiService provideRetrofitClient(Retrofit retrofit) {
    // The module's result goes through checkNotNullFromProvides, which throws on null, so get
    // either returns a usable ApiService or fails at once; because get asks the Retrofit provider
    // each time, a new ApiService is made per call unless that provider or the module reuses
    // objects.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideRetrofitClient(retrofit));
  }
}
