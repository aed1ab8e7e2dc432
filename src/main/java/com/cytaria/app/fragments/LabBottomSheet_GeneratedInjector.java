/*
 * Declares the method through which the fragment component injects LabBottomSheet's fields,
 * installed in FragmentComponent.
 */
package com.cytaria.app.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LabBottomSheet_GeneratedInjector {
  void injectLabBottomSheet(LabBottomSheet labBottomSheet);
}
