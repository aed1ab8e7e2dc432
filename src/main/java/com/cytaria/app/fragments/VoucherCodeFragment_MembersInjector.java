/*
 * Fills a VoucherCodeFragment's apiService field from a Provider, so the fragment receives its
 * ApiService rather than building one.
 */
package com.cytaria.app.fragments;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherCodeFragment_MembersInjector implements MembersInjector<VoucherCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public VoucherCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VoucherCodeFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new VoucherCodeFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VoucherCodeFragment instance) {
    // Asks the provider once per injection; whether that yields a new or shared ApiService is up
    // to the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(VoucherCodeFragment instance, ApiService apiService) {
    // Writes the field directly, so apiService in the fragment must stay non-private and reachable
    // from this package.
    instance.apiService = apiService;
  }
}
