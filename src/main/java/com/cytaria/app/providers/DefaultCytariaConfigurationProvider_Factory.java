/*
 * Dagger factory that builds a DefaultCytariaConfigurationProvider from a Context. get asks the
 * provider for a Context on every call and returns a new instance each time, with no caching.
 * create wraps a provider, and newInstance builds directly from a Context the caller already
 * holds.
 */
package com.cytaria.app.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCytariaConfigurationProvider_Factory implements Factory<DefaultCytariaConfigurationProvider> {
  private final Provider<Context> contextProvider;

  public DefaultCytariaConfigurationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCytariaConfigurationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultCytariaConfigurationProvider_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultCytariaConfigurationProvider_Factory(contextProvider);
  }

  public static DefaultCytariaConfigurationProvider newInstance(Context context) {
    return new DefaultCytariaConfigurationProvider(context);
  }
}
