/*
 * Supplies DPlusMapper instances to Dagger. One shared factory object is created lazily and handed
 * out by create(). Each get() builds a new mapper, since the mapper needs no dependencies.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.data;

import dagger.internal.Factory;

public final class DPlusMapper_Factory implements Factory<DPlusMapper> {
  @Override
  public DPlusMapper get() {
    return newInstance();
  }

  public static DPlusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DPlusMapper newInstance() {
    return new DPlusMapper();
  }

  private static final class InstanceHolder {
    private static final DPlusMapper_Factory INSTANCE = new DPlusMapper_Factory();
  }
}
