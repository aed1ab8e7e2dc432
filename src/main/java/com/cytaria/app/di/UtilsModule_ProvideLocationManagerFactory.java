/*
 * Supplies a UserLocationManager by reading a Context and an ApiService from the two held
 * providers and passing both to UtilsModule.INSTANCE.provideLocationManager. The static helper
 * wraps the module call in checkNotNullFromProvides, so a null manager throws here.
 */
package com.cytaria.app.di;

import android.content.Context;

import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.UserLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideLocationManagerFactory implements Factory<UserLocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UtilsModule_ProvideLocationManagerFactory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserLocationManager get() {
    // The context is fetched before the API service, and both are fetched anew on each get call,
    // so two calls may yield two managers unless the providers or the module reuse objects.
    return provideLocationManager(contextProvider.get(), apiServiceProvider.get());
  }

  public static UtilsModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
    return new UtilsModule_ProvideLocationManagerFactory(contextProvider, apiServiceProvider);
  }

  public static UserLocationManager provideLocationManager(Context context, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideLocationManager(context, apiService));
  }
}
