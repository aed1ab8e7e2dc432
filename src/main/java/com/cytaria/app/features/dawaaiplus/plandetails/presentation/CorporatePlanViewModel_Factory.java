/*
 * Supplies CorporatePlanViewModel instances to the dependency graph; the view model takes no
 * dependencies, so one shared factory object serves every request, and each get() builds a new
 * view model.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

import dagger.internal.Factory;

public final class CorporatePlanViewModel_Factory implements Factory<CorporatePlanViewModel> {
  @Override
  public CorporatePlanViewModel get() {
    return newInstance();
  }

  public static CorporatePlanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorporatePlanViewModel newInstance() {
    return new CorporatePlanViewModel();
  }

  /**
   * The holder class delays creating the single factory until create() is first called, and JVM
   * class initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final CorporatePlanViewModel_Factory INSTANCE = new CorporatePlanViewModel_Factory();
  }
}
