/*
 * Declares the method that takes a VaccineHomeActivity so its injected fields can be filled.
 */
package com.cytaria.app.activities;

public interface VaccineHomeActivity_GeneratedInjector {
    void injectVaccineHomeActivity(VaccineHomeActivity vaccineHomeActivity);
}
