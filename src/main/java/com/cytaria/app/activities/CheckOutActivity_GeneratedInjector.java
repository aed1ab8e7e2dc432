/*
 * Declares the method that injects dependencies into a CheckOutActivity instance.
 */
package com.cytaria.app.activities;

public interface CheckOutActivity_GeneratedInjector {
  void injectCheckOutActivity(CheckOutActivity checkOutActivity);
}
