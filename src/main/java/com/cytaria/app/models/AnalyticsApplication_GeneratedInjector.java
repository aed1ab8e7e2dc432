/*
 * Declares the single method that injects an AnalyticsApplication instance.
 */
package com.cytaria.app.models;

public interface AnalyticsApplication_GeneratedInjector {
  void injectAnalyticsApplication(AnalyticsApplication analyticsApplication);
}
