/*
 * Declares the method a component implements to inject a DiabetesFragment.
 */
package com.cytaria.app.features.diabetesrecords.presentation;

public interface DiabetesFragment_GeneratedInjector {
  void injectDiabetesFragment(DiabetesFragment diabetesFragment);
}
