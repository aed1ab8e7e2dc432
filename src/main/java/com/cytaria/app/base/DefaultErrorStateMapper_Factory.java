/*
 * Builds DefaultErrorStateMapper objects by pulling a StringResourceManager and a Gson from the
 * two stored providers on every get call and passing them to the constructor. create only wraps
 * the providers into a factory. newInstance lets a caller that already holds both dependencies
 * build the mapper without providers.
 */
package com.cytaria.app.base;

import com.cytaria.app.manager.StringResourceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultErrorStateMapper_Factory implements Factory<DefaultErrorStateMapper> {
  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DefaultErrorStateMapper_Factory(
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<Gson> gsonProvider) {
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultErrorStateMapper get() {
    // Both providers are asked again on each call, so whether the mapper shares its dependencies
    // with others depends on how those providers are scoped.
    return newInstance(stringResourceManagerProvider.get(), gsonProvider.get());
  }

  public static DefaultErrorStateMapper_Factory create(
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultErrorStateMapper_Factory(stringResourceManagerProvider, gsonProvider);
  }

  public static DefaultErrorStateMapper newInstance(StringResourceManager stringResourceManager,
      Gson gson) {
    return new DefaultErrorStateMapper(stringResourceManager, gson);
  }
}
