/*
 * Assigns UserInfoFragment's apiService from a provider: the constructor or create stores the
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
public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public UserInfoFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserInfoFragment> create(Provider<ApiService> apiServiceProvider) {
    return new UserInfoFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.UserInfoFragment.apiService")
  public static void injectApiService(UserInfoFragment instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay non-private and in this package.
    instance.apiService = apiService;
  }
}
