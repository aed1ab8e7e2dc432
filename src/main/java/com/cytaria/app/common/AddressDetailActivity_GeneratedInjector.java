/*
 * Declares one method that hands an AddressDetailActivity over for member injection.
 */
package com.cytaria.app.common;

public interface AddressDetailActivity_GeneratedInjector {
  void injectAddressDetailActivity(AddressDetailActivity addressDetailActivity);
}
