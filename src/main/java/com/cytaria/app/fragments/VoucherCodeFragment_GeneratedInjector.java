/*
 * Declares the single method that injects a VoucherCodeFragment's dependencies.
 */
package com.cytaria.app.fragments;

public interface VoucherCodeFragment_GeneratedInjector {
  void injectVoucherCodeFragment(VoucherCodeFragment voucherCodeFragment);
}
