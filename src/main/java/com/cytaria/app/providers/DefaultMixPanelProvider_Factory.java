/*
 * Dagger factory for DefaultMixPanelProvider. Each get call pulls a Context from contextProvider
 * and constructs a new provider object. create only wraps the given provider, and newInstance
 * builds from a Context the caller already holds.
 */
package com.cytaria.app.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMixPanelProvider_Factory implements Factory<DefaultMixPanelProvider> {
  private final Provider<Context> contextProvider;

  public DefaultMixPanelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultMixPanelProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultMixPanelProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultMixPanelProvider_Factory(contextProvider);
  }

  public static DefaultMixPanelProvider newInstance(Context context) {
    return new DefaultMixPanelProvider(context);
  }
}
