/*
 * Declares the single hook that injects dependencies into a DLabBottomSheet.
 */
package com.cytaria.app.fragments;

public interface DLabBottomSheet_GeneratedInjector {
  void injectDLabBottomSheet(DLabBottomSheet dLabBottomSheet);
}
