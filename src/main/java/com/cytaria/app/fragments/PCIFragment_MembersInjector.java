/*
 * Assigns PCIFragment's apiService from a provider: the constructor or create stores the provider,
 * and injectMembers calls get once per fragment and passes the result to the static setter.
 */
package com.cytaria.app.fragments;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PCIFragment_MembersInjector implements MembersInjector<PCIFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public PCIFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PCIFragment> create(Provider<ApiService> apiServiceProvider) {
    return new PCIFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PCIFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.PCIFragment.apiService")
  public static void injectApiService(PCIFragment instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay non-private and in this package.
    instance.apiService = apiService;
  }
}
