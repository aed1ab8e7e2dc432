/*
 * Declares the method a component implements to inject an AddReadingBottomSheet.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

public interface AddReadingBottomSheet_GeneratedInjector {
  void injectAddReadingBottomSheet(AddReadingBottomSheet addReadingBottomSheet);
}
