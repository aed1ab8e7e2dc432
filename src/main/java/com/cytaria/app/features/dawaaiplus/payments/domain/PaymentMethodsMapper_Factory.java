/*
 * Supplies PaymentMethodsMapper objects, which need no dependencies, through one shared factory
 * object.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain;

import dagger.internal.Factory;

public final class PaymentMethodsMapper_Factory implements Factory<PaymentMethodsMapper> {
  @Override
  public PaymentMethodsMapper get() {
    return newInstance();
  }

  public static PaymentMethodsMapper_Factory create() {
    // Hands back the single factory held by InstanceHolder, which is created on first use. The
    // factory holds no state, yet get still builds a fresh mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodsMapper newInstance() {
    return new PaymentMethodsMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodsMapper_Factory INSTANCE = new PaymentMethodsMapper_Factory();
  }
}
