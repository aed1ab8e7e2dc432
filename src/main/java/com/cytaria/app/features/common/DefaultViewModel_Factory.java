/*
 * Creates DefaultViewModel through its no-argument constructor; the stateless factory is handed
 * out as one shared instance, while get builds a new view model on every call.
 */
package com.cytaria.app.features.common;

import dagger.internal.Factory;

public final class DefaultViewModel_Factory implements Factory<DefaultViewModel> {
  @Override
  public DefaultViewModel get() {
    return newInstance();
  }

  public static DefaultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultViewModel newInstance() {
    return new DefaultViewModel();
  }

  private static final class InstanceHolder {
    private static final DefaultViewModel_Factory INSTANCE = new DefaultViewModel_Factory();
  }
}
