/*
 * Declares the single method that injects a VaccineBookingFragment's dependencies.
 */
package com.cytaria.app.fragments;

public interface VaccineBookingFragment_GeneratedInjector {
  void injectVaccineBookingFragment(VaccineBookingFragment vaccineBookingFragment);
}
