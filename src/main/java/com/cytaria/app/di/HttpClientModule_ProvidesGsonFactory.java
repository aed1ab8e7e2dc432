/*
 * Supplies the Gson built by HttpClientModule.INSTANCE.providesGson, throwing if the module
 * returns null. With no fields to hold, the factory is shared: create always returns the single
 * instance kept in InstanceHolder.
 */
package com.cytaria.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static HttpClientModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.providesGson());
  }

  private static final class InstanceHolder {
    private static final HttpClientModule_ProvidesGsonFactory INSTANCE = new HttpClientModule_ProvidesGsonFactory();
  }
}
