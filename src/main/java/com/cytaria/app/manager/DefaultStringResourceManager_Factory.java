/*
 * Builds DefaultStringResourceManager instances from a Context supplied by a Provider, for use
 * wherever the manager is injected.
 */
package com.cytaria.app.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStringResourceManager_Factory implements Factory<DefaultStringResourceManager> {
  private final Provider<Context> contextProvider;

  public DefaultStringResourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultStringResourceManager get() {
    // Each call asks the provider for a Context and builds a new manager; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static DefaultStringResourceManager_Factory create(Provider<Context> contextProvider) {
    return new DefaultStringResourceManager_Factory(contextProvider);
  }

  public static DefaultStringResourceManager newInstance(Context context) {
    // Skips the provider and constructs directly from a Context the caller already holds.
    return new DefaultStringResourceManager(context);
  }
}
