/*
 * Builds DefaultToastManager instances from two providers, one for a Context and one for a
 * StringResourceManager, so the toast manager gets its string lookups injected.
 */
package com.cytaria.app.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultToastManager_Factory implements Factory<DefaultToastManager> {
  private final Provider<Context> contextProvider;

  /**
   * Declared with the StringResourceManager type, so whatever binding supplies that type is what
   * the toast manager receives.
   */
  private final Provider<StringResourceManager> stringResourceManagerProvider;

  public DefaultToastManager_Factory(Provider<Context> contextProvider,
      Provider<StringResourceManager> stringResourceManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
  }

  @Override
  public DefaultToastManager get() {
    // Both providers are resolved on every call, Context first, and a new manager is built each
    // time.
    return newInstance(contextProvider.get(), stringResourceManagerProvider.get());
  }

  public static DefaultToastManager_Factory create(Provider<Context> contextProvider,
      Provider<StringResourceManager> stringResourceManagerProvider) {
    return new DefaultToastManager_Factory(contextProvider, stringResourceManagerProvider);
  }

  public static DefaultToastManager newInstance(Context context,
      StringResourceManager stringResourceManager) {
    // Lets callers that already hold both dependencies build a manager without going through
    // providers.
    return new DefaultToastManager(context, stringResourceManager);
  }
}
