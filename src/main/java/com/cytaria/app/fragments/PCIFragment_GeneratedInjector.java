/*
 * Declares the method through which the fragment component injects PCIFragment's fields, installed
 * in FragmentComponent.
 */
package com.cytaria.app.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PCIFragment_GeneratedInjector {
  void injectPCIFragment(PCIFragment pCIFragment);
}
