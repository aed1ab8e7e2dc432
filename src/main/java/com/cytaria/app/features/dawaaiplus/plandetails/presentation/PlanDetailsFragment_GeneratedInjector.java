/*
 * Declares the hook through which the dependency graph fills a PlanDetailsFragment's injected
 * members.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

public interface PlanDetailsFragment_GeneratedInjector {
  void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment);
}
