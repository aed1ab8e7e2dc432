/*
 * Declares the single hook through which the dependency graph fills a CorporatePlanFragment's
 * injected members.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation;

public interface CorporatePlanFragment_GeneratedInjector {
  void injectCorporatePlanFragment(CorporatePlanFragment corporatePlanFragment);
}
