/*
 * Assigns PaymentFragment's apiService from a provider: the constructor or create stores the
 * provider, and injectMembers calls get once per fragment and passes the result to the static
 * setter.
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
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public PaymentFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PaymentFragment> create(Provider<ApiService> apiServiceProvider) {
    return new PaymentFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.PaymentFragment.apiService")
  public static void injectApiService(PaymentFragment instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay non-private and in this package.
    instance.apiService = apiService;
  }
}
