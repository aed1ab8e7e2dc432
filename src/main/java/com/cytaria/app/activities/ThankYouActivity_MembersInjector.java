/*
 * Fills the apiService field of a ThankYouActivity from a Provider it holds from construction
 * onward.
 */
package com.cytaria.app.activities;

import com.cytaria.app.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankYouActivity_MembersInjector implements MembersInjector<ThankYouActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public ThankYouActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ThankYouActivity> create(Provider<ApiService> apiServiceProvider) {
    return new ThankYouActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ThankYouActivity instance) {
    // The provider is asked on every injection, so whether activities share one ApiService depends
    // on that provider's scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly from this class, which requires apiService not to be private in
   * ThankYouActivity.
   */
  public static void injectApiService(ThankYouActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
