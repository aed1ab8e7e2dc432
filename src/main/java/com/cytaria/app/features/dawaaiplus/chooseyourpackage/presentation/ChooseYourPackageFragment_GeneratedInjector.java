/*
 * Declares the hook that Hilt's component uses to inject fields into ChooseYourPackageFragment.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation;

public interface ChooseYourPackageFragment_GeneratedInjector {
  void injectChooseYourPackageFragment(ChooseYourPackageFragment chooseYourPackageFragment);
}
