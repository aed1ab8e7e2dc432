/*
 * Declares the method through which the fragment component injects ShippingFragment's fields,
 * installed in FragmentComponent.
 */
package com.cytaria.app.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShippingFragment_GeneratedInjector {
  void injectShippingFragment(ShippingFragment shippingFragment);
}
