/*
 * Assigns UploadPrescriptionFragment's apiService from a provider: the constructor or create
 * stores the provider, and injectMembers calls get once per fragment and passes the result to the
 * static setter.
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
public final class UploadPrescriptionFragment_MembersInjector implements MembersInjector<UploadPrescriptionFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public UploadPrescriptionFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UploadPrescriptionFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new UploadPrescriptionFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UploadPrescriptionFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.UploadPrescriptionFragment.apiService")
  public static void injectApiService(UploadPrescriptionFragment instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay non-private and in this package.
    instance.apiService = apiService;
  }
}
