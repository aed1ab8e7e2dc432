/*
 * Creates DPlusActivityViewModel through its no-argument constructor. The factory has no fields,
 * so create always returns the one instance held in InstanceHolder, while get and newInstance
 * build a new view model each time.
 */
package com.cytaria.app.features.dawaaiplus.app;

import dagger.internal.Factory;

public final class DPlusActivityViewModel_Factory implements Factory<DPlusActivityViewModel> {
  @Override
  public DPlusActivityViewModel get() {
    return newInstance();
  }

  public static DPlusActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DPlusActivityViewModel newInstance() {
    return new DPlusActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final DPlusActivityViewModel_Factory INSTANCE = new DPlusActivityViewModel_Factory();
  }
}
