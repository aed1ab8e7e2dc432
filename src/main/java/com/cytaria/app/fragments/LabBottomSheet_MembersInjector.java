/*
 * Assigns LabBottomSheet's locationManager from a provider. create and the constructor only store
 * the provider; injectMembers calls get once for each fragment it injects and passes the result to
 * the static setter, which can also be called on its own.
 */
package com.cytaria.app.fragments;

import com.cytaria.app.utils.UserLocationManager;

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
public final class LabBottomSheet_MembersInjector implements MembersInjector<LabBottomSheet> {
  private final Provider<UserLocationManager> locationManagerProvider;

  public LabBottomSheet_MembersInjector(Provider<UserLocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<LabBottomSheet> create(
      Provider<UserLocationManager> locationManagerProvider) {
    return new LabBottomSheet_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(LabBottomSheet instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  @InjectedFieldSignature("com.cytaria.app.fragments.LabBottomSheet.locationManager")
  public static void injectLocationManager(LabBottomSheet instance,
      UserLocationManager locationManager) {
    // Writes the field directly, so locationManager must stay non-private and in this package.
    instance.locationManager = locationManager;
  }
}
