/*
 * Fills the apiService field of a VaccineHomeActivity from a Provider it holds from construction
 * onward.
 */
package com.cytaria.app.activities;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineHomeActivity_MembersInjector implements MembersInjector<VaccineHomeActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public VaccineHomeActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VaccineHomeActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new VaccineHomeActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VaccineHomeActivity instance) {
    // The provider is asked on every injection, so whether activities share one ApiService depends
    // on that provider's scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly from this class, which requires apiService not to be private in
   * VaccineHomeActivity.
   */
  public static void injectApiService(VaccineHomeActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
