/*
 * Supplies SubscriptionSuccessViewModel to Dagger: get builds a new one on each call with no
 * dependencies, while create returns one shared factory.
 */
package com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation;

import dagger.internal.Factory;

public final class SubscriptionSuccessViewModel_Factory implements Factory<SubscriptionSuccessViewModel> {
  @Override
  public SubscriptionSuccessViewModel get() {
    return newInstance();
  }

  public static SubscriptionSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionSuccessViewModel newInstance() {
    return new SubscriptionSuccessViewModel();
  }

  /**
   * The JVM builds INSTANCE once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SubscriptionSuccessViewModel_Factory INSTANCE = new SubscriptionSuccessViewModel_Factory();
  }
}
